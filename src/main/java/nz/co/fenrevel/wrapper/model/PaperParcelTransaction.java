/*
 * Serializes a Transaction into a Parcel and rebuilds it, covering the id, nested parts, fund
 * sources, amounts, strings and a cart flag. The static adapters are composed: list adapters wrap
 * per-element Parcelable adapters, and separate adapters handle the enum and the Date.
 * writeToParcel and createFromParcel walk the same sixteen values in the same order. Reordering,
 * adding or removing a value on one side only shifts every read after it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelTransaction {

  static void writeToParcel(@NonNull Transaction value, @NonNull Parcel out, int flags) {
    out.writeLong(value.getTransactionId());
    // Type, date, parts, paymentFrom and paymentTo go through Utils.writeNullable and must be read
    // back with Utils.readNullable. fundSources and the strings are written directly and read
    // directly.
    Utils.writeNullable(value.getTransactionType(), out, flags,
        TRANSACTION__TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getTransactionDate(), out, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTransactionParts(), out, flags,
        TRANSACTION_PART_LIST_ADAPTER);
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.getFundSources(), out, flags);
    Utils.writeNullable(value.getPaymentFrom(), out, flags, FUND_SOURCE_LIST_ADAPTER);
    Utils.writeNullable(value.getPaymentTo(), out, flags, FUND_SOURCE_LIST_ADAPTER);
    out.writeDouble(value.getAmount());
    out.writeDouble(value.getBalance());
    out.writeDouble(value.getFees());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), out, flags);
    // The boolean is stored as an int: true becomes 1 and false becomes 0.
    out.writeInt(value.getIsCart() ? 1 : 0);
    out.writeDouble(value.getGst());
  }

  static final TypeAdapter<Transaction.Type> TRANSACTION__TYPE_ENUM_ADAPTER = new EnumAdapter<Transaction.Type>(
      Transaction.Type.class);

  /**
   * The Date is carried through Java serialization rather than as a Parcel primitive.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<TransactionPart> TRANSACTION_PART_PARCELABLE_ADAPTER = new ParcelableAdapter<TransactionPart>(
      null);

  /**
   * Static fields initialise in textual order, so each element adapter is declared before the list
   * adapter that wraps it.
   */
  static final TypeAdapter<List<TransactionPart>> TRANSACTION_PART_LIST_ADAPTER = new ListAdapter<TransactionPart>(
      TRANSACTION_PART_PARCELABLE_ADAPTER);

  static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSources>(
      null);

  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSource>(
      null);

  /**
   * One list adapter serves both paymentFrom and paymentTo, because both are lists of FundSource.
   */
  static final TypeAdapter<List<FundSource>> FUND_SOURCE_LIST_ADAPTER = new ListAdapter<FundSource>(
      FUND_SOURCE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
    @Override
    @NonNull
    public Transaction createFromParcel(@NonNull Parcel in) {
      // Every value is read into a local first. The constructor below takes type, date, title and
      // referenceNumber, but title and referenceNumber come much later in the stream, so reading
      // in constructor argument order would mix up fields.
      long transactionId = in.readLong();
      Transaction.Type transactionType = Utils.readNullable(in, TRANSACTION__TYPE_ENUM_ADAPTER);
      Date transactionDate = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      List<TransactionPart> transactionParts = Utils.readNullable(in,
          TRANSACTION_PART_LIST_ADAPTER);
      FundSources fundSources = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(in);
      List<FundSource> paymentFrom = Utils.readNullable(in, FUND_SOURCE_LIST_ADAPTER);
      List<FundSource> paymentTo = Utils.readNullable(in, FUND_SOURCE_LIST_ADAPTER);
      double amount = in.readDouble();
      double balance = in.readDouble();
      double fees = in.readDouble();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String referenceNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Only an int of exactly 1 reads back as true; 0 or any other value gives false.
      boolean isCart = in.readInt() == 1;
      double gst = in.readDouble();

      // The remaining fields are applied through setters. By this point every read is done, so the
      // order of the setters does not affect the parcel.
      Transaction transaction = new Transaction(transactionType, transactionDate, title,
          referenceNumber);

      transaction.setTransactionId(transactionId);
      transaction.setTransactionParts(transactionParts);
      transaction.setFundSources(fundSources);
      transaction.setPaymentFrom(paymentFrom);
      transaction.setPaymentTo(paymentTo);
      transaction.setAmount(amount);
      transaction.setBalance(balance);
      transaction.setFees(fees);
      transaction.setListingId(listingId);
      transaction.setSubtitle(subtitle);
      transaction.setIsCart(isCart);
      transaction.setGst(gst);

      return transaction;
    }

    @Override
    @NonNull
    public Transaction[] newArray(int size) {
      return new Transaction[size];
    }
  };
}
