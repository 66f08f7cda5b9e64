/*
 * Mutable shipping quote holding a price breakdown, a currency code, the delivery method, an ETA
 * range, the carrier and several booking flags. Values are filled through setters, and
 * PaperParcelQuote handles parceling. Each getter returns its field unchanged and no field is
 * derived from another. For example, totalPrice is never computed here from basePrice and tax.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class Quote implements Parcelable {
    public static final Creator<Quote> CREATOR = PaperParcelQuote.CREATOR;

    /**
     * The three prices are floats, while minimumTopUpAmount is a double. Every primitive field is
     * zero or false on a new instance.
     */
    private float totalPrice;
    private float basePrice;
    private float tax;
    /**
     * Currency is kept as a bare int code, and this class does no lookup or conversion on it.
     */
    private int currency;
    private String deliveryMethod;
    /**
     * minimumETA and maximumETA are set through separate setters and are never compared with each
     * other here.
     */
    private int minimumETA;
    private int maximumETA;
    private boolean isGuaranteed;
    private boolean canBookWithAccount;
    /**
     * The carrier stays null until setCarrier is called, and toString then prints it as null.
     */
    private Carrier carrier;
    private boolean requiresSellerToPrintLabel;
    private double minimumTopUpAmount;

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(final float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(final float basePrice) {
        this.basePrice = basePrice;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(final float tax) {
        this.tax = tax;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(final int currency) {
        this.currency = currency;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(final String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public int getMinimumETA() {
        return minimumETA;
    }

    public void setMinimumETA(final int minimumETA) {
        this.minimumETA = minimumETA;
    }

    public int getMaximumETA() {
        return maximumETA;
    }

    public void setMaximumETA(final int maximumETA) {
        this.maximumETA = maximumETA;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public void setIsGuaranteed(final boolean isGuaranteed) {
        this.isGuaranteed = isGuaranteed;
    }

    public boolean canBookWithAccount() {
        return canBookWithAccount;
    }

    public void setCanBookWithAccount(final boolean canBookWithAccount) {
        this.canBookWithAccount = canBookWithAccount;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(final Carrier carrier) {
        this.carrier = carrier;
    }

    public boolean requiresSellerToPrintLabel() {
        return requiresSellerToPrintLabel;
    }

    public void setRequiresSellerToPrintLabel(final boolean requiresSellerToPrintLabel) {
        this.requiresSellerToPrintLabel = requiresSellerToPrintLabel;
    }

    public double getMinimumTopUpAmount() {
        return minimumTopUpAmount;
    }

    public void setMinimumTopUpAmount(final double minimumTopUpAmount) {
        this.minimumTopUpAmount = minimumTopUpAmount;
    }

    @Override
    public String toString() {
        // Lists every field. Only deliveryMethod is quoted, and carrier prints through its own
        // toString.
        return "Quote{" +
                "totalPrice=" + totalPrice +
                ", basePrice=" + basePrice +
                ", tax=" + tax +
                ", currency=" + currency +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", minimumETA=" + minimumETA +
                ", maximumETA=" + maximumETA +
                ", isGuaranteed=" + isGuaranteed +
                ", canBookWithAccount=" + canBookWithAccount +
                ", carrier=" + carrier +
                ", requiresSellerToPrintLabel=" + requiresSellerToPrintLabel +
                ", minimumTopUpAmount=" + minimumTopUpAmount +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Delegates to PaperParcelQuote, which also supplies CREATOR for reading the object back.
        PaperParcelQuote.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors go into the parcel.
        return 0;
    }
}
