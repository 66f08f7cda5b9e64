/*
 * Converts a PaymentRequest to and from an Android Parcel, covering listing, purchase, shipping,
 * delivery, contact, amount, firearms and nested payment details. writeToParcel lays down fifteen
 * values in a fixed order, and the CREATOR reads them back in the same order and fills a fresh
 * PaymentRequest through its setters. Two nested objects, the licence holder's FullName and the
 * PingTransactionDetails, go through static adapters shared by both methods. Any change to field
 * order, or to how a field is encoded, must be made in both methods together.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPaymentRequest {
  /**
   * Adapter for the nested FullName value, held statically so every parcel operation reuses one
   * instance.
   */
  static final TypeAdapter<FullName> FULL_NAME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Adapter for the nested PingTransactionDetails value, reused across all reads and writes.
   */
  static final TypeAdapter<PingTransactionDetails> PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PaymentRequest> CREATOR = new Parcelable.Creator<PaymentRequest>() {
    @Override
    public PaymentRequest createFromParcel(Parcel source) {
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Here shippingOption is a String, unlike the Integer used by the deferred payment request,
      // so the two request types do not share an encoding for this field.
      String shippingOption = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer quantity = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String deliveryAddressId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String contactPhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String messageToSeller = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String totalAmount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String firearmsLicence = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      FullName firearmsLicenceHolder = FULL_NAME_PARCELABLE_ADAPTER.readFromParcel(source);
      // isBuyerOlderThan18 is a boxed Boolean read with the nullable helper, so it can come back
      // as null as well as true or false. This differs from returnListingDetails below, which is a
      // primitive.
      Boolean isBuyerOlderThan18 = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      PingTransactionDetails pingTransactionDetails = PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      String referringSearchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A primitive boolean stored as an int: writeToParcel writes 1 for true and 0 for false, and
      // only 1 reads back as true, so any other stored value yields false.
      boolean returnListingDetails = source.readInt() == 1;

      PaymentRequest request =
          new PaymentRequest();
      request.setListingId(listingId);
      request.setPurchaseId(purchaseId);
      request.setShippingOption(shippingOption);
      request.setQuantity(quantity);
      request.setDeliveryAddressId(deliveryAddressId);
      request.setContactPhoneNumber(contactPhoneNumber);
      request.setMessageToSeller(messageToSeller);
      request.setTotalAmount(totalAmount);
      request.setPassword(password);
      request.setFirearmsLicence(firearmsLicence);
      request.setFirearmsLicenceHolder(firearmsLicenceHolder);
      request.setIsBuyerOlderThan18(isBuyerOlderThan18);
      request.setPingTransactionDetails(pingTransactionDetails);
      request.setReferringSearchQueryId(referringSearchQueryId);
      request.setReturnListingDetails(returnListingDetails);
      return request;
    }

    @Override
    public PaymentRequest[] newArray(int size) {
      return new PaymentRequest[size];
    }
  };

  /**
   * Writes the fields in exactly the sequence that createFromParcel reads them. The final int is
   * the returnListingDetails flag, so a new field appended after it needs a matching read after
   * the last readInt.
   */
  static void writeToParcel(@NonNull PaymentRequest value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShippingOption(), dest, flags);
    Utils.writeNullable(value.getQuantity(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddressId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContactPhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessageToSeller(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTotalAmount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirearmsLicence(), dest, flags);
    FULL_NAME_PARCELABLE_ADAPTER.writeToParcel(value.getFirearmsLicenceHolder(), dest, flags);
    // Written with the nullable helper to match the read in createFromParcel, so a null Boolean
    // survives the round trip.
    Utils.writeNullable(value.isBuyerOlderThan18(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    PING_TRANSACTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPingTransactionDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferringSearchQueryId(), dest, flags);
    dest.writeInt(value.isReturnListingDetails() ? 1 : 0);
  }
}
