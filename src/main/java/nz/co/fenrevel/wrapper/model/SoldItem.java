/*
 * Extends Listing with the details of a sale: payment details, quantity sold, subtotal, total sale
 * and total shipping prices, and an order id. The prices are independent doubles. Nothing here
 * computes the total from the subtotal and the shipping, so each one must be set on its own.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@SuppressWarnings({ "unused" })
@Instrumented
public class SoldItem extends Listing {
    private PaymentDetails paymentDetails;
    private int quantitySold;
    private double subtotalPrice;
    private double totalSalePrice;
    private double totalShippingPrice;
    private int orderId;

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(final PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public int getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(final int quantitySold) {
        this.quantitySold = quantitySold;
    }

    public double getSubtotalPrice() {
        return subtotalPrice;
    }

    public void setSubtotalPrice(final double subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public double getTotalShippingPrice() {
        return totalShippingPrice;
    }

    public void setTotalShippingPrice(final double totalShippingPrice) {
        this.totalShippingPrice = totalShippingPrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(final int orderId) {
        this.orderId = orderId;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(final double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    // Prints only the fields declared in this class and leaves out those inherited from Listing.
    // paymentDetails prints through its own toString, or as null.
    @NonNull
    @Override
    public String toString() {
        return "SoldItem{" +
               "paymentDetails=" + paymentDetails +
               ", quantitySold=" + quantitySold +
               ", subtotalPrice=" + subtotalPrice +
               ", totalSalePrice=" + totalSalePrice +
               ", totalShippingPrice=" + totalShippingPrice +
                ", orderId=" + orderId +
               '}';
    }

    // Declared here so that a reflective CREATOR lookup on SoldItem finds this one, which reads
    // the subclass fields too, instead of an inherited one.
    public static final Parcelable.Creator<SoldItem> CREATOR = PaperParcelSoldItem.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelSoldItem.writeToParcel(this, dest, flags);
    }
}
