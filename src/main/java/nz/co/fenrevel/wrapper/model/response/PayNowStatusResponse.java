/*
 * Carries a pay-now status: a status code and description, whether the card can be saved and which
 * card is already on file, delivery-address choices with shipping price and method, the total
 * price, the payment routes on offer, and whether a phone number is required. Each field has a
 * plain getter and setter with no checks, so any value is stored exactly as given, including null
 * strings and lists. Parcelling goes to PaperParcelPayNowStatusResponse, which pairs with CREATOR
 * to rebuild the object. toString flattens every field into one line.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.RootModel;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class PayNowStatusResponse extends RootModel implements Parcelable {
    /**
     * Android finds this static CREATOR by name when unparcelling. It points at
     * PaperParcelPayNowStatusResponse.CREATOR, so reading back matches the field order that
     * writeToParcel uses.
     */
    public static final Creator<PayNowStatusResponse> CREATOR = PaperParcelPayNowStatusResponse.CREATOR;
    private int statusCode;
    private String description;

    private boolean canSaveCard;
    private String existingCardType;
    private String existingCardLastFourDigits;

    private boolean askUserForDeliveryAddress;
    private DeliveryAddress savedAddress;
    private List<DeliveryAddress> deliveryAddresses;
    /**
     * Prices are kept as raw doubles. This class does no rounding and has no notion of currency.
     */
    private double shippingPrice;
    private String shippingMethod;

    private double totalPrice;

    private boolean paymentByCreditCard;
    private boolean paymentByOtherMethods;
    private boolean paymentByDeferredPayment;

    private boolean phoneNumberRequired;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The boolean accessors here are named after the field itself, with no is or get prefix.
     * getPhoneNumberRequired is the one boolean read that uses a get prefix.
     */
    public boolean canSaveCard() {
        return canSaveCard;
    }

    public void setCanSaveCard(boolean canSaveCard) {
        this.canSaveCard = canSaveCard;
    }

    public String getExistingCardType() {
        return existingCardType;
    }

    public void setExistingCardType(String existingCardType) {
        this.existingCardType = existingCardType;
    }

    public String getExistingCardLastFourDigits() {
        return existingCardLastFourDigits;
    }

    public void setExistingCardLastFourDigits(String existingCardLastFourDigits) {
        this.existingCardLastFourDigits = existingCardLastFourDigits;
    }

    public boolean askUserForDeliveryAddress() {
        return askUserForDeliveryAddress;
    }

    public void setAskUserForDeliveryAddress(boolean askUserForDeliveryAddress) {
        this.askUserForDeliveryAddress = askUserForDeliveryAddress;
    }

    public boolean paymentByCreditCard() {
        return paymentByCreditCard;
    }

    public void setPaymentByCreditCard(boolean paymentByCreditCard) {
        this.paymentByCreditCard = paymentByCreditCard;
    }

    public boolean paymentByOtherMethods() {
        return paymentByOtherMethods;
    }

    public void setPaymentByOtherMethods(boolean paymentByOtherMethods) {
        this.paymentByOtherMethods = paymentByOtherMethods;
    }

    public boolean paymentByDeferredPayment() {
        return paymentByDeferredPayment;
    }

    public void setPaymentByDeferredPayment(boolean paymentByDeferredPayment) {
        this.paymentByDeferredPayment = paymentByDeferredPayment;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }

    public void setSavedAddress(DeliveryAddress savedAddress) {
        this.savedAddress = savedAddress;
    }

    /**
     * Returns the stored list itself, which may be null, so changes a caller makes to it are seen
     * by this object.
     */
    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All field writing is delegated, so adding a field means the paired reader and writer
        // change together.
        PaperParcelPayNowStatusResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public String toString() {
        // Builds one line of name='value' pairs in a fixed order, each followed by ", " except the
        // last. %s prints primitives through their boxed text and nulls as null, so a status of
        // 200 with no description starts statusCode='200', description='null', . Lists and the
        // saved address appear through their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("statusCode='%s', ", getStatusCode()));
        sb.append(String.format("description='%s', ", getDescription()));
        sb.append(String.format("canSaveCard='%s', ", canSaveCard()));
        sb.append(String.format("existingCardType='%s', ", getExistingCardType()));
        sb.append(String.format("existingCardLastFourDigits='%s', ", getExistingCardLastFourDigits()));
        sb.append(String.format("askUserForDeliveryAddress='%s', ", askUserForDeliveryAddress()));
        sb.append(String.format("savedAddress='%s', ", getSavedAddress()));
        sb.append(String.format("deliveryAddresses='%s', ", getDeliveryAddresses()));
        sb.append(String.format("shippingPrice='%s', ", getShippingPrice()));
        sb.append(String.format("shippingMethod='%s', ", getShippingMethod()));
        sb.append(String.format("totalPrice='%s', ", getTotalPrice()));
        sb.append(String.format("paymentByCreditCard='%s', ", paymentByCreditCard()));
        sb.append(String.format("paymentByOtherMethods='%s', ", paymentByOtherMethods()));
        sb.append(String.format("paymentByDeferredPayment='%s', ", paymentByDeferredPayment()));
        sb.append(String.format("phoneNumberRequired='%s'", getPhoneNumberRequired()));
        return sb.toString();
    }
}
