/*
 * Writes a TransactionPart to a Parcel as six values (type, title, amount, referenceNumber, sku
 * and gstCollected) and reads them back in that order to call the constructor that takes all
 * fields. The two sides are paired only by position, so any change to one order needs the same
 * change in the other.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelTransactionPart {

  static void writeToParcel(@NonNull TransactionPart value, @NonNull Parcel out, int flags) {
    // The part type uses the enum adapter directly, not Utils.writeNullable, so the reader also
    // uses the plain readFromParcel.
    TRANSACTION_PART__TYPE_ENUM_ADAPTER.writeToParcel(value.getTransactionPartType(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), out, flags);
    out.writeDouble(value.getAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSku(), out, flags);
    out.writeDouble(value.getGstCollected());
  }

  static final TypeAdapter<TransactionPart.Type> TRANSACTION_PART__TYPE_ENUM_ADAPTER = new EnumAdapter<TransactionPart.Type>(
          TransactionPart.Type.class);

  @NonNull
  static final Parcelable.Creator<TransactionPart> CREATOR = new Parcelable.Creator<TransactionPart>() {
    @Override
    @NonNull
    public TransactionPart createFromParcel(@NonNull Parcel in) {
      // Reading into locals makes the stream order explicit. Here it also matches the
      // constructor's argument order.
      TransactionPart.Type transactionPartType = TRANSACTION_PART__TYPE_ENUM_ADAPTER.readFromParcel(in);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double amount = in.readDouble();
      String referenceNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String sku = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double gstCollected = in.readDouble();

      return new TransactionPart(transactionPartType, title, amount, referenceNumber, sku, gstCollected);
    }

    @Override
    @NonNull
    public TransactionPart[] newArray(int size) {
      return new TransactionPart[size];
    }
  };
}
