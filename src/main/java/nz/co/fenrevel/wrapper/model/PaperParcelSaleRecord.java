/*
 * Converts a SaleRecord to Parcel data and back as two values: the sold date, then the sold price
 * as an int. CREATOR reads them in that order into the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

@Instrumented
final class PaperParcelSaleRecord {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  @NonNull
  static final Creator<SaleRecord> CREATOR = new Creator<SaleRecord>() {
    @Override
    public SaleRecord createFromParcel(Parcel source) {
      // No null marker precedes this date, unlike the Sale dates, so the write must use the same
      // direct adapter call.
      Date soldDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      int soldPrice = source.readInt();
      return new SaleRecord(soldDate, soldPrice);
    }

    @Override
    public SaleRecord[] newArray(int size) {
      return new SaleRecord[size];
    }
  };

  static void writeToParcel(@NonNull SaleRecord target, @NonNull Parcel dest, int flags) {
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(target.getSoldDate(), dest, flags);
    dest.writeInt(target.getSoldPrice());
  }
}
