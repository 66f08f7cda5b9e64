/*
 * Mutable record of one payment method: id, name, whether it defaults to on, and a seller fee
 * percentage. It is filled in through setters after the no-arg constructor and parceled through
 * PaperParcelPaymentMethodDetail.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PaymentMethodDetail implements Parcelable {

    private int id;
    private String name;
    private boolean defaultsToOn;
    private double sellerFeePercentage;

    /**
     * Leaves id and sellerFeePercentage at 0, name null and defaultsToOn false until the setters
     * run.
     */
    public PaymentMethodDetail() {
        // The default no-arg constructor
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessor for the flag, named without an is or get prefix.
     */
    public boolean defaultsToOn() {
        return defaultsToOn;
    }

    public void setDefaultsToOn(boolean defaultsToOn) {
        this.defaultsToOn = defaultsToOn;
    }

    public double getSellerFeePercentage() {
        return sellerFeePercentage;
    }

    public void setSellerFeePercentage(double sellerFeePercentage) {
        this.sellerFeePercentage = sellerFeePercentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMethodDetail> CREATOR = PaperParcelPaymentMethodDetail.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPaymentMethodDetail.writeToParcel(this, dest, flags);
    }
}
