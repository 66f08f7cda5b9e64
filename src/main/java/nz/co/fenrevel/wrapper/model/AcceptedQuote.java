/*
 * Holds an accepted quote's prices, currency, delivery method, delivery window, guarantee and
 * carrier as plain mutable fields, and makes the object Parcelable by handing both directions to
 * the generated PaperParcelAcceptedQuote.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * AcceptedQuote as the API returns it; parcelled by PaperParcelAcceptedQuote, which reads and writes these fields in its own order.
 */
@Instrumented
public class AcceptedQuote implements Parcelable {
    /**
     * Android finds the unparcelling factory through this public static CREATOR field. Pointing it
     * at the generated creator keeps reading in step with writeToParcel, which uses the same
     * generated class.
     */
    public static final Parcelable.Creator<AcceptedQuote> CREATOR = PaperParcelAcceptedQuote.CREATOR;

    /**
     * The three prices are stored independently as given; the class never derives one from the
     * others.
     */
    protected float totalPrice;
    protected float basePrice;
    protected float tax;
    protected int currency;
    protected String deliveryMethod;
    /**
     * Primitive int fields stay 0 until they are set, so an ETA that was never given cannot be
     * told apart from 0.
     */
    protected int minimumETA;
    protected int maximumETA;
    protected boolean isGuaranteed;
    protected int carrierId;

    public float getTotalPrice() { return totalPrice; }
    public void setTotalPrice(float totalPrice) { this.totalPrice = totalPrice; }
    public float getBasePrice() { return basePrice; }
    public void setBasePrice(float basePrice) { this.basePrice = basePrice; }
    public float getTax() { return tax; }
    public void setTax(float tax) { this.tax = tax; }
    public int getCurrency() { return currency; }
    public void setCurrency(int currency) { this.currency = currency; }
    public String getDeliveryMethod() { return deliveryMethod; }
    public void setDeliveryMethod(String deliveryMethod) { this.deliveryMethod = deliveryMethod; }
    public int getMinimumETA() { return minimumETA; }
    public void setMinimumETA(int minimumETA) { this.minimumETA = minimumETA; }
    public int getMaximumETA() { return maximumETA; }
    public void setMaximumETA(int maximumETA) { this.maximumETA = maximumETA; }
    public boolean isGuaranteed() { return isGuaranteed; }
    public void setIsGuaranteed(boolean isGuaranteed) { this.isGuaranteed = isGuaranteed; }
    public int getCarrierId() { return carrierId; }
    public void setCarrierId(int carrierId) { this.carrierId = carrierId; }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // flags is passed unchanged to the generated writer.
        PaperParcelAcceptedQuote.writeToParcel(this, dest, flags);
    }
}
