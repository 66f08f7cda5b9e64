/*
 * Converts a PayNowStatusResponse to and from a Parcel. writeToParcel writes nineteen fields in a
 * fixed order, and createFromParcel reads them back in the same order into a new object through
 * setters. The layout is the instant status response's without the leading savedCardThreshold int,
 * so one type's parcel cannot be read as the other's. Strings, the saved address, the address list
 * and the error go through shared static adapters, while ints, doubles and booleans are written
 * directly.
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

@SuppressWarnings("ConstantConditions")
@Instrumented
final class PaperParcelPayNowStatusResponse {

  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
        new ParcelableAdapter<DeliveryAddress>(null);

  /**
   * Wraps the single-address adapter above to handle the list of delivery addresses. Java's static
   * initialization order requires that adapter to be declared first.
   */
  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
        new ListAdapter<DeliveryAddress>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
        new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<PayNowStatusResponse> CREATOR = new Parcelable.Creator<PayNowStatusResponse>() {
    @Override
    public PayNowStatusResponse createFromParcel(Parcel parcel) {
      // Begins from a no-arg instance. Each read below must run in sequence, because each one
      // continues from where the previous one stopped in the parcel.
      PayNowStatusResponse object = new PayNowStatusResponse();
      int statusCode_ = parcel.readInt();
      object.setStatusCode(statusCode_);
      String description_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setDescription(description_);
      // canSaveCard is stored as an int. It comes back true only when the stored value is exactly
      // 1.
      boolean canSaveCard_ = parcel.readInt() == 1;
      object.setCanSaveCard(canSaveCard_);
      String existingCardType_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setExistingCardType(existingCardType_);
      String existingCardLastFourDigits_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setExistingCardLastFourDigits(existingCardLastFourDigits_);
      boolean askUserForDeliveryAddress_ = parcel.readInt() == 1;
      object.setAskUserForDeliveryAddress(askUserForDeliveryAddress_);
      // The saved address uses the plain parcelable adapter. The address list after it uses
      // readNullable, matching writeNullable in writeToParcel.
      DeliveryAddress savedAddress_ = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      object.setSavedAddress(savedAddress_);
      List<DeliveryAddress> deliveryAddresses_ = Utils.readNullable(parcel, DELIVERY_ADDRESS_LIST_ADAPTER);
      object.setDeliveryAddresses(deliveryAddresses_);
      // Read as a double to match writeDouble; the shipping method string sits between this and
      // totalPrice.
      double shippingPrice_ = parcel.readDouble();
      object.setShippingPrice(shippingPrice_);
      String shippingMethod_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setShippingMethod(shippingMethod_);
      double totalPrice_ = parcel.readDouble();
      object.setTotalPrice(totalPrice_);
      // The four payment and phone flags must stay in this order: credit card, other methods,
      // deferred payment, phone number required.
      boolean paymentByCreditCard_ = parcel.readInt() == 1;
      object.setPaymentByCreditCard(paymentByCreditCard_);
      boolean paymentByOtherMethods_ = parcel.readInt() == 1;
      object.setPaymentByOtherMethods(paymentByOtherMethods_);
      boolean paymentByDeferredPayment_ = parcel.readInt() == 1;
      object.setPaymentByDeferredPayment(paymentByDeferredPayment_);
      boolean phoneNumberRequired_ = parcel.readInt() == 1;
      object.setPhoneNumberRequired(phoneNumberRequired_);
      String request_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setRequest(request_);
      String errorDescription_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setErrorDescription(errorDescription_);
      RequestError error_ = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      object.setError(error_);
      return object;
    }

    @Override
    public PayNowStatusResponse[] newArray(int size) {
      return new PayNowStatusResponse[size];
    }
  };

  /**
   * The write order mirrors createFromParcel, from statusCode through error. A change here must be
   * made to the reader too.
   */
  static void writeToParcel(@NonNull PayNowStatusResponse value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getStatusCode());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.canSaveCard() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExistingCardLastFourDigits(), dest, flags);
    dest.writeInt(value.askUserForDeliveryAddress() ? 1 : 0);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getSavedAddress(), dest, flags);
    Utils.writeNullable(value.getDeliveryAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    dest.writeDouble(value.getShippingPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShippingMethod(), dest, flags);
    dest.writeDouble(value.getTotalPrice());
    dest.writeInt(value.paymentByCreditCard() ? 1 : 0);
    dest.writeInt(value.paymentByOtherMethods() ? 1 : 0);
    dest.writeInt(value.paymentByDeferredPayment() ? 1 : 0);
    dest.writeInt(value.getPhoneNumberRequired() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
