/*
 * Extends the account ping response with payment data: the quantity available, saved and offered
 * delivery addresses and the recipient, other payment method names, a balance, fund sources, a
 * minimum amount for password and whether a phone number is needed. Most members are plain getters
 * and setters. The two list getters treat a missing list in opposite ways: getOtherPaymentMethods
 * falls back to an empty list, while getFundSources throws. Parcelling goes through
 * PaperParcelPaymentStatusResponse and its CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class PaymentStatusResponse extends PingAccountBaseResponse implements Parcelable {
    public static final Creator<PaymentStatusResponse> CREATOR = PaperParcelPaymentStatusResponse.CREATOR;

    private int quantityAvailable;
    private DeliveryAddress savedAddress;
    private List<DeliveryAddress> deliveryAddresses;
    private String deliveryRecipient;
    private List<String> otherPaymentMethods;
    private double balance;
    private List<FundSource> fundSources;
    /**
     * The explicit 0 matches Java's default for a double, so an instance that never gets this
     * value reports 0.
     */
    private double minimumAmountForPassword = 0;
    private boolean phoneNumberRequired;

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(int quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }

    public void setSavedAddress(DeliveryAddress savedAddress) {
        this.savedAddress = savedAddress;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public String getDeliveryRecipient() {
        return deliveryRecipient;
    }

    public void setDeliveryRecipient(String deliveryRecipient) {
        this.deliveryRecipient = deliveryRecipient;
    }

    @NonNull
    public List<String> getOtherPaymentMethods() {
        // A null field yields a new empty ArrayList on each call, and that list is not stored.
        // Callers can iterate without a null check, but items they add to it are lost.
        if (otherPaymentMethods == null) {
            return new ArrayList<>();
        }

        return otherPaymentMethods;
    }

    public void setOtherPaymentMethods(@NonNull List<String> otherPaymentMethods) {
        this.otherPaymentMethods = otherPaymentMethods;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    @NonNull
    public List<FundSource> getFundSources() {
        // A missing list is treated as a broken state, so callers get an IllegalStateException
        // instead of an empty list. Read this only after fundSources has been set or unparcelled.
        if (fundSources == null) {
            throw new IllegalStateException("fundSources should not be null.");
        }

        return fundSources;
    }

    /**
     * Null is not checked here. The failure shows up later, on the next getFundSources call.
     */
    public void setFundSources(@NonNull List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public double getMinimumAmountForPassword() {
        return minimumAmountForPassword;
    }

    public void setMinimumAmountForPassword(double minimumAmountForPassword) {
        this.minimumAmountForPassword = minimumAmountForPassword;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPaymentStatusResponse.writeToParcel(this, dest, flags);
    }
}
