/*
 * Describes one fixed price offer: its price, expiry date, quantity and the list of recipients,
 * each a FixedPriceOfferRecipient. The object and its recipient list are parcelled together by the
 * generated PaperParcelFixedPriceOfferDetails class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class FixedPriceOfferDetails implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferDetails> CREATOR = PaperParcelFixedPriceOfferDetails.CREATOR;

    /**
     * offerPrice and quantity are primitives and read as 0.0 and 0 when never set.
     */
    private double offerPrice;
    private Date offerExpiryDate;
    private int quantity;
    /**
     * Starts as the shared immutable empty list, so getRecipients never returns null on a fresh
     * instance, but calling add on it throws UnsupportedOperationException; supply a new list
     * through setRecipients instead.
     */
    private List<FixedPriceOfferRecipient> recipients = Collections.emptyList();

    public FixedPriceOfferDetails() {
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Date getOfferExpiryDate() {
        return offerExpiryDate;
    }

    public void setOfferExpiryDate(Date offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<FixedPriceOfferRecipient> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<FixedPriceOfferRecipient> recipients) {
        // Nothing stops a null list here, after which getRecipients returns null.
        this.recipients = recipients;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferDetails.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
