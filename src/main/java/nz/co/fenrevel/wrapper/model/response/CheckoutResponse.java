/*
 * Holds the checkout state for a cart as plain mutable properties: purchase and card-saving
 * permissions, a saved-card threshold, the card already on file, declaration and licence
 * requirements, delivery addresses, the cart and payment status. The getters and setters only read
 * and write fields, with no validation and no derived state. All Parcelable work is handed to
 * PaperParcelCheckoutResponse, which writes the fields and supplies CREATOR, so an instance can be
 * passed between Android components.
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
public class CheckoutResponse extends RootModel implements Parcelable {

    private boolean canPurchaseCart;
    private boolean canSaveCard;
    /**
     * Stored as a float, so a value such as 0.1 is held only approximately; compare it with a
     * tolerance rather than with exact equality.
     */
    private float savedCardThreshold;
    /**
     * Both card strings are stored as given, with no format check, and stay null until set.
     */
    private String existingCardType;
    private String existingCardLastFourDigits;
    private boolean firearmsLicenseRequired;
    private boolean over18DeclarationRequired;
    /**
     * Stays null until set; the getter returns this same reference, so a caller that modifies the
     * returned list changes this response.
     */
    private List<DeliveryAddress> deliveryAddresses;
    private boolean overCustomsLimitForInternationalSellers;
    private PaymentStatusResponse pingPaymentInformation;
    private ShoppingCartResponse cart;
    private boolean phoneNumberRequired;

    public boolean isCanPurchaseCart() {
        return canPurchaseCart;
    }

    public void setCanPurchaseCart(boolean canPurchaseCart) {
        this.canPurchaseCart = canPurchaseCart;
    }

    public boolean isCanSaveCard() {
        return canSaveCard;
    }

    public void setCanSaveCard(boolean canSaveCard) {
        this.canSaveCard = canSaveCard;
    }

    public float getSavedCardThreshold() {
        return savedCardThreshold;
    }

    public void setSavedCardThreshold(float savedCardThreshold) {
        this.savedCardThreshold = savedCardThreshold;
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

    public boolean isFirearmsLicenseRequired() {
        return firearmsLicenseRequired;
    }

    public void setFirearmsLicenseRequired(boolean firearmsLicenseRequired) {
        this.firearmsLicenseRequired = firearmsLicenseRequired;
    }

    public boolean isOver18DeclarationRequired() {
        return over18DeclarationRequired;
    }

    public void setOver18DeclarationRequired(boolean over18DeclarationRequired) {
        this.over18DeclarationRequired = over18DeclarationRequired;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return overCustomsLimitForInternationalSellers;
    }

    public void setOverCustomsLimitForInternationalSellers(boolean overCustomsLimitForInternationalSellers) {
        this.overCustomsLimitForInternationalSellers = overCustomsLimitForInternationalSellers;
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    public PaymentStatusResponse getPingPaymentInformation() {
        return pingPaymentInformation;
    }

    public void setPingPaymentInformation(PaymentStatusResponse pingPaymentInformation) {
        this.pingPaymentInformation = pingPaymentInformation;
    }

    /**
     * Uses the get prefix where the other boolean accessors use is; bean-style property discovery
     * accepts either prefix for a boolean property.
     */
    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(final boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are flattened, so the content bitmask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All field marshalling is in PaperParcelCheckoutResponse; a field survives a parcel round
        // trip only if that helper both writes and reads it.
        PaperParcelCheckoutResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel; reusing the
     * helper's creator keeps reading and writing in one place.
     */
    public static final Creator<CheckoutResponse> CREATOR = PaperParcelCheckoutResponse.CREATOR;
}
