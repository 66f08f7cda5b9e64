/*
 * Converts a CheckoutResponse to and from an Android Parcel so that it can be passed between
 * components. writeToParcel flattens each property in one fixed sequence. CREATOR.createFromParcel
 * reads that same sequence back, then builds a fresh CheckoutResponse and fills it through its
 * setters. Both directions share the static adapters declared at the top, which handle the nested
 * addresses, cart, payment status and error objects. A Parcel carries no field names, so the read
 * order must mirror the write order exactly: adding, removing or reordering a property in one
 * method but not the other shifts every later read.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCheckoutResponse {
    /**
     * The ListAdapter below wraps this element adapter. It must be declared first, because static
     * fields initialise in textual order and the ListAdapter would otherwise receive null.
     */
    static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Handles the elements of a list of addresses through the adapter above; the null case of the
     * whole list is handled separately by Utils.readNullable and Utils.writeNullable.
     */
    static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
            new ListAdapter<>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

    /**
     * The cart, payment-status and error adapters are each used by both directions, so every
     * nested object is written and read by the same adapter instance.
     */
    static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<PaymentStatusResponse> PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Android calls this to rebuild a CheckoutResponse from a Parcel; every read below must stay
     * in step with writeToParcel at the bottom of the class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<CheckoutResponse> CREATOR =
            new Parcelable.Creator<CheckoutResponse>() {
                @Override
                @NonNull
                public CheckoutResponse createFromParcel(@NonNull Parcel source) {
                    // Booleans travel as ints. writeToParcel stores 1 for true and 0 for false,
                    // and any value other than 1 reads back as false, so a stray 2 would also
                    // become false.
                    int paperparcel_CheckoutResponse = source.readInt();
                    boolean canPurchaseCart = paperparcel_CheckoutResponse == 1;
                    int paperparcel_CheckoutResponse_1 = source.readInt();
                    boolean canSaveCard = paperparcel_CheckoutResponse_1 == 1;
                    // The threshold is a float on both sides; reading it with a different
                    // primitive width would misalign every field that follows.
                    float savedCardThreshold = source.readFloat();
                    String existingCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String existingCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    int paperparcel_CheckoutResponse_2 = source.readInt();
                    boolean isFirearmsLicenseRequired = paperparcel_CheckoutResponse_2 == 1;
                    int paperparcel_CheckoutResponse_3 = source.readInt();
                    boolean isOver18DeclarationRequired = paperparcel_CheckoutResponse_3 == 1;
                    // The address list may be null; readNullable first consumes the presence
                    // marker that writeNullable wrote and only then reads any elements.
                    List<DeliveryAddress> deliveryAddresses =
                            Utils.readNullable(source, DELIVERY_ADDRESS_LIST_ADAPTER);
                    int paperparcel_CheckoutResponse_4 = source.readInt();
                    boolean overCustomsLimitForInternationalSellers = paperparcel_CheckoutResponse_4 == 1;
                    // Cart and payment status sit between the customs flag and the phone flag, in
                    // the same position writeToParcel gives them.
                    ShoppingCartResponse cart =
                            SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
                    PaymentStatusResponse pingPaymentInformation =
                            PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
                    int paperparcel_CheckoutResponse_5 = source.readInt();
                    boolean phoneNumberRequired = paperparcel_CheckoutResponse_5 == 1;
                    // request, errorDescription and error come last here and in every other
                    // response class in this package, and are read in the order they are written.
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error =
                            REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    // Construction waits until every value has been read, so the order of the
                    // setter calls below has no effect on the parcel layout.
                    CheckoutResponse checkoutResponse = new CheckoutResponse();
                    checkoutResponse.setCanPurchaseCart(canPurchaseCart);
                    checkoutResponse.setCanSaveCard(canSaveCard);
                    checkoutResponse.setSavedCardThreshold(savedCardThreshold);
                    checkoutResponse.setExistingCardType(existingCardType);
                    checkoutResponse.setExistingCardLastFourDigits(existingCardLastFourDigits);
                    checkoutResponse.setFirearmsLicenseRequired(isFirearmsLicenseRequired);
                    checkoutResponse.setOver18DeclarationRequired(isOver18DeclarationRequired);
                    checkoutResponse.setDeliveryAddresses(deliveryAddresses);
                    checkoutResponse.setOverCustomsLimitForInternationalSellers(overCustomsLimitForInternationalSellers);
                    checkoutResponse.setCart(cart);
                    checkoutResponse.setPingPaymentInformation(pingPaymentInformation);
                    checkoutResponse.setPhoneNumberRequired(phoneNumberRequired);
                    checkoutResponse.setRequest(request);
                    checkoutResponse.setErrorDescription(errorDescription);
                    checkoutResponse.setError(error);
                    return checkoutResponse;
                }

                @Override
                @NonNull
                public CheckoutResponse[] newArray(int size) {
                    // Required by Parcelable.Creator; returns an array of the requested size with
                    // every slot null.
                    return new CheckoutResponse[size];
                }
            };

    /**
     * Writes the properties in the exact order createFromParcel reads them, and passes flags
     * unchanged to each nested adapter.
     */
    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(@NonNull CheckoutResponse value, @NonNull Parcel parcel, int flags) {
        boolean canPurchaseCart = value.isCanPurchaseCart();
        // Worked example: if canPurchaseCart is true, 1 is written; if false, 0. createFromParcel
        // turns 1 back into true.
        int paperparcel_CheckoutResponse = canPurchaseCart ? 1 : 0;
        parcel.writeInt(paperparcel_CheckoutResponse);
        boolean canSaveCard = value.isCanSaveCard();
        int paperparcel_CheckoutResponse_1 = canSaveCard ? 1 : 0;
        parcel.writeInt(paperparcel_CheckoutResponse_1);
        float savedCardThreshold = value.getSavedCardThreshold();
        parcel.writeFloat(savedCardThreshold);
        String existingCardType = value.getExistingCardType();
        StaticAdapters.STRING_ADAPTER.writeToParcel(existingCardType, parcel, flags);
        String existingCardLastFourDigits = value.getExistingCardLastFourDigits();
        StaticAdapters.STRING_ADAPTER.writeToParcel(existingCardLastFourDigits, parcel, flags);
        boolean isFirearmsLicenseRequired = value.isFirearmsLicenseRequired();
        int paperparcel_CheckoutResponse_2 = isFirearmsLicenseRequired ? 1 : 0;
        parcel.writeInt(paperparcel_CheckoutResponse_2);
        boolean isOver18DeclarationRequired = value.isOver18DeclarationRequired();
        int paperparcel_CheckoutResponse_3 = isOver18DeclarationRequired ? 1 : 0;
        parcel.writeInt(paperparcel_CheckoutResponse_3);
        List<DeliveryAddress> deliveryAddresses = value.getDeliveryAddresses();
        // writeNullable writes a presence marker before the elements, so a null address list is
        // handled instead of being passed to the list adapter.
        Utils.writeNullable(deliveryAddresses, parcel, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
        boolean overCustomsLimitForInternationalSellers = value.isOverCustomsLimitForInternationalSellers();
        int paperparcel_CheckoutResponse_4 = overCustomsLimitForInternationalSellers ? 1 : 0;
        parcel.writeInt(paperparcel_CheckoutResponse_4);
        ShoppingCartResponse cart = value.getCart();
        SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(cart, parcel, flags);
        PaymentStatusResponse pingPaymentInformation = value.getPingPaymentInformation();
        PAYMENT_STATUS_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(pingPaymentInformation, parcel, flags);
        boolean phoneNumberRequired = value.getPhoneNumberRequired();
        int paperparcel_CheckoutResponse_5 = phoneNumberRequired ? 1 : 0;
        // The phone flag uses a get-prefixed getter rather than is-prefixed, but it is still
        // encoded as 1 or 0 like the other booleans.
        parcel.writeInt(paperparcel_CheckoutResponse_5);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object is the last value written, so anything appended after it must also be
        // read after error in createFromParcel.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
