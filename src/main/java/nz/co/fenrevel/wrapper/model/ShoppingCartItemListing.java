/*
 * Holds the listing data of one cart entry as plain fields. Its accessors check nothing and copy
 * nothing, and unlike SellingListing it does not extend RootModel. CREATOR and writeToParcel both
 * come from PaperParcelShoppingCartItemListing, so parcel reading and writing share one helper and
 * this class keeps no layout.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;

/**
 * ShoppingCartItemListing as the API returns it; parcelled by PaperParcelShoppingCartItemListing, which reads and writes these fields in its own order.
 */
@Instrumented
public class ShoppingCartItemListing implements Parcelable {
    public static final Parcelable.Creator<ShoppingCartItemListing> CREATOR = PaperParcelShoppingCartItemListing.CREATOR;

    protected String listingId;
    protected String title;
    /**
     * An int, so unset reads 0; nothing here keeps it positive or ties it to the price.
     */
    protected int quantity;
    /**
     * A float, where SellingListing uses a double. A float keeps about seven significant digits,
     * so 1234567.89f is stored as 1234567.875.
     */
    protected float buyNowPrice;
    protected Date endDate;
    /**
     * A number, while categoryName and categoryPath are free strings; nothing here keeps the three
     * consistent.
     */
    protected int categoryId;
    protected String categoryName;
    protected String categoryPath;
    protected String pictureHref;
    protected boolean isBrandNew;
    /**
     * Null until set. The getter returns the held list, so changes made through it change this
     * item.
     */
    protected List<ListingShippingOption> shippingOptions;

    public String getListingId() { return listingId; }
    public void setListingId(String listingId) { this.listingId = listingId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public float getBuyNowPrice() { return buyNowPrice; }
    public void setBuyNowPrice(float buyNowPrice) { this.buyNowPrice = buyNowPrice; }
    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }
    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getCategoryPath() { return categoryPath; }
    public void setCategoryPath(String categoryPath) { this.categoryPath = categoryPath; }
    public String getPictureHref() { return pictureHref; }
    public void setPictureHref(String pictureHref) { this.pictureHref = pictureHref; }
    public boolean isBrandNew() { return isBrandNew; }
    public void setIsBrandNew(boolean isBrandNew) { this.isBrandNew = isBrandNew; }
    public List<ListingShippingOption> getShippingOptions() { return shippingOptions; }
    public void setShippingOptions(List<ListingShippingOption> shippingOptions) { this.shippingOptions = shippingOptions; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelShoppingCartItemListing.writeToParcel(this, dest, flags);
    }
}
