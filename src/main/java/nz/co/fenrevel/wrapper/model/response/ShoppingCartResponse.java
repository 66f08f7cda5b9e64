/*
 * Models a shopping cart with an id, item count, total and shipping prices, a check sum string, an
 * as-at Date and the cart's item groups. The add-item and purchase responses embed it as a field.
 * Because it is Parcelable itself, they can parcel it as a nested value, and it can also be
 * parceled on its own.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartResponse extends RootModel implements Parcelable {

    public static final Creator<ShoppingCartResponse> CREATOR
            = PaperParcelShoppingCartResponse.CREATOR;

    /**
     * This id is a long, unlike the int cartId in ShoppingCartPurchaseResponse.
     */
    private long cartId;
    private int totalItems;
    private float totalPrice;
    private float shippingPrice;
    /**
     * The value is stored and returned as given; nothing here computes it or checks it against the
     * other fields.
     */
    private String checkSum;
    /**
     * getAsAt and setAsAt hand out and keep the same mutable Date instance instead of copying it.
     */
    private Date asAt;
    private List<ShoppingCartItemGroup> cartItemGroups;

    public long getCartId() {
        return cartId;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(float shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public Date getAsAt() {
        return asAt;
    }

    public void setAsAt(Date asAt) {
        this.asAt = asAt;
    }

    /**
     * Returns the stored list itself, which is null if it was never set, and any change to it
     * changes this cart.
     */
    public List<ShoppingCartItemGroup> getCartItemGroups() {
        return cartItemGroups;
    }

    public void setCartItemGroups(List<ShoppingCartItemGroup> cartItemGroups) {
        this.cartItemGroups = cartItemGroups;
    }

    /**
     * Writing is delegated so that the field layout matches what CREATOR reads back.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
