/*
 * Mutable holder for one shipping choice: a numeric type, a price, a method text, an id, extended
 * data and a list of included taxes, each behind a plain getter and setter. Android rebuilds
 * instances through the static CREATOR and flattens them through writeToParcel, and both hand the
 * work to the same codec class, so the field order is kept in one place.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.listing.ShippingOptionsExtendedData;

/**
 * ListingShippingOption as the API returns it; parcelled by PaperParcelListingShippingOption, which reads and writes these fields in its own order.
 */
@Instrumented
public class ListingShippingOption implements Parcelable {
    /**
     * Android finds this public static field by name when unparcelling, so it must keep this name
     * and stay non-null; assigning it here ties reading to the codec's creator.
     */
    public static final Parcelable.Creator<ListingShippingOption> CREATOR = PaperParcelListingShippingOption.CREATOR;

    protected int type;
    protected double price;
    protected String method;
    protected String shippingId;
    protected ShippingOptionsExtendedData extendedData;
    protected List<TaxInfo> taxesIncluded;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getShippingId() { return shippingId; }
    public void setShippingId(String shippingId) { this.shippingId = shippingId; }
    public ShippingOptionsExtendedData getExtendedData() { return extendedData; }
    public void setExtendedData(ShippingOptionsExtendedData extendedData) { this.extendedData = extendedData; }
    /**
     * Returns the held list itself, not a copy, so a caller that changes it also changes this
     * option.
     */
    public List<TaxInfo> getTaxesIncluded() { return taxesIncluded; }
    public void setTaxesIncluded(List<TaxInfo> taxesIncluded) { this.taxesIncluded = taxesIncluded; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelListingShippingOption.writeToParcel(this, dest, flags);
    }
}
