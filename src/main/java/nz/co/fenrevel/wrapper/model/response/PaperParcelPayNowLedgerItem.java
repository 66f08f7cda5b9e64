/*
 * Converts a PayNowLedgerItem to and from a Parcel. Unlike the setter-filled responses,
 * createFromParcel reads all thirteen values into locals first and then passes them to the
 * constructor in one call. So both the parcel order and the constructor's argument order must
 * match what writeToParcel writes. The enum and the Date have their own adapters, and the optional
 * settlement id goes through the nullable helper pair.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("ConstantConditions")
@Instrumented
final class PaperParcelPayNowLedgerItem {

  /**
   * Stores PayNowLedgerItemType values with the library's enum adapter, which is given the enum's
   * class so it can rebuild the constant when reading.
   */
  static final TypeAdapter<PayNowLedgerItemType> PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER =
        new EnumAdapter<PayNowLedgerItemType>(PayNowLedgerItemType.class);

  /**
   * Date is parcelled through Java serialization rather than as a primitive, using the library's
   * serializable adapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
        new SerializableAdapter<Date>();

  @NonNull
  static final Parcelable.Creator<PayNowLedgerItem> CREATOR = new Parcelable.Creator<PayNowLedgerItem>() {
    @Override
    public PayNowLedgerItem createFromParcel(Parcel parcel) {
      // Every value must be read before the constructor runs. The locals follow the write order,
      // and the constructor call below passes them in that same order.
      PayNowLedgerItemType type_ = PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
      Date date_ = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
      String description_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double credit_ = parcel.readDouble();
      double debit_ = parcel.readDouble();
      double balance_ = parcel.readDouble();
      String listingId_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String offerId_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String purchaseId_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String listingTitle_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double fee_ = parcel.readDouble();
      // settlementId is a boxed Integer sent with the nullable helpers, so it can come back as
      // null. ledgerId just after it is a primitive int, read with readInt.
      Integer settlementId_ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      int ledgerId_ = parcel.readInt();
      return new PayNowLedgerItem(type_, date_, description_, credit_, debit_, balance_, listingId_,
          offerId_, purchaseId_, listingTitle_, fee_, settlementId_, ledgerId_);
    }

    @Override
    public PayNowLedgerItem[] newArray(int size) {
      return new PayNowLedgerItem[size];
    }
  };

  /**
   * Writes in the same sequence the reader uses: type, date, description, credit, debit, balance,
   * the four strings, fee, settlementId and ledgerId.
   */
  static void writeToParcel(@NonNull PayNowLedgerItem value, @NonNull Parcel dest, int flags) {
    PAY_NOW_LEDGER_ITEM_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getDate(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeDouble(value.getCredit());
    dest.writeDouble(value.getDebit());
    dest.writeDouble(value.getBalance());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfferId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingTitle(), dest, flags);
    dest.writeDouble(value.getFee());
    Utils.writeNullable(value.getSettlementId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getLedgerId());
  }
}
