/*
 * Converts a PaymentStatusResponse to and from an Android Parcel, field by field. The CREATOR
 * reads values in exactly the order writeToParcel writes them, so the two must always change
 * together. Adding, removing or moving a write without the matching read misaligns every later
 * value. List fields pass through list adapters built on element adapters. Nullable objects go
 * through Utils.readNullable and writeNullable. Primitives are written raw, and booleans are
 * written as 1 or 0.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPaymentStatusResponse {

  /**
   * Each list adapter wraps an element adapter. One list adapter instance serves every field of
   * that element type, so the FundSourceMetadata list adapter handles both creditCards and banks.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
      new ListAdapter<>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FundSource>> FUND_SOURCE_LIST_ADAPTER =
      new ListAdapter<>(FUND_SOURCE_PARCELABLE_ADAPTER);

  /**
   * Rebuilds the object by reading the parcel in the same order that writeToParcel uses. The first
   * five values use the same order as PingAccountBaseResponse. After those come the payment,
   * delivery and balance fields.
   */
  @NonNull
  static final Parcelable.Creator<PaymentStatusResponse> CREATOR =
      new Parcelable.Creator<PaymentStatusResponse>() {
        @Override
        public PaymentStatusResponse createFromParcel(Parcel source) {
          List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<FundSourceMetadata> creditCards =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          List<FundSourceMetadata> banks =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          // A boolean is true only when the stored int is exactly 1. For example, writeToParcel
          // stores true as 1, and 1 == 1 reads back as true. A stored 0 reads back as false.
          boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
          int quantityAvailable = source.readInt();
          // The saved address is read straight through its adapter, with no readNullable wrapper.
          // It must match the unwrapped write in writeToParcel, or the values after it are read
          // from the wrong position.
          DeliveryAddress savedAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          List<DeliveryAddress> deliveryAddresses =
              Utils.readNullable(source, DELIVERY_ADDRESS_LIST_ADAPTER);
          String deliveryRecipient = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          List<String> otherPaymentMethods = Utils.readNullable(source, STRING_LIST_ADAPTER);
          // Both doubles, balance and the password threshold, are stored as raw 8-byte values with
          // no null marker. The getter and setter therefore deal in a primitive value here.
          double balance = source.readDouble();
          List<FundSource> fundSources = Utils.readNullable(source, FUND_SOURCE_LIST_ADAPTER);
          double minimumAmountForPassword = source.readDouble();
          boolean phoneNumberRequired = source.readInt() == 1;
          // The first five values are assigned directly to fields on the new instance. The rest go
          // through setters, and each write in writeToParcel reads through the matching getter or
          // field.
          PaymentStatusResponse value = new PaymentStatusResponse();
          value.verifiedFundDestinations = verifiedFundDestinations;
          value.unverifiedFundDestinations = unverifiedFundDestinations;
          value.creditCards = creditCards;
          value.banks = banks;
          value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
          value.setQuantityAvailable(quantityAvailable);
          value.setSavedAddress(savedAddress);
          value.setDeliveryAddresses(deliveryAddresses);
          value.setDeliveryRecipient(deliveryRecipient);
          value.setOtherPaymentMethods(otherPaymentMethods);
          value.setBalance(balance);
          value.setFundSources(fundSources);
          value.setMinimumAmountForPassword(minimumAmountForPassword);
          value.setPhoneNumberRequired(phoneNumberRequired);
          return value;
        }

        // The platform uses this to allocate typed arrays. The slots start out null, and a
        // negative size throws NegativeArraySizeException.
        @Override
        public PaymentStatusResponse[] newArray(int size) {
          return new PaymentStatusResponse[size];
        }
      };

  /**
   * Writes the fields in the order the CREATOR reads them. Nullable lists get a presence marker
   * from Utils.writeNullable. The saved address and the recipient string go straight through their
   * adapters.
   */
  static void writeToParcel(
      @NonNull PaymentStatusResponse value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    // Stores true as 1 and false as 0, matching the readInt() == 1 check in the CREATOR.
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
    int quantityAvailableResult = value.getQuantityAvailable();
    dest.writeInt(quantityAvailableResult);
    // Written without writeNullable, so the read side must also skip readNullable for this value.
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getSavedAddress(), dest, flags);
    Utils.writeNullable(value.getDeliveryAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryRecipient(), dest, flags);
    Utils.writeNullable(value.getOtherPaymentMethods(), dest, flags, STRING_LIST_ADAPTER);
    double balanceResult = value.getBalance();
    dest.writeDouble(balanceResult);
    Utils.writeNullable(value.getFundSources(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    double minimumAmountForPasswordResult = value.getMinimumAmountForPassword();
    dest.writeDouble(minimumAmountForPasswordResult);
    dest.writeInt(value.getPhoneNumberRequired() ? 1 : 0);
  }
}
