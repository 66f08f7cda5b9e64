/*
 * Writes a Sale to an Android Parcel as its int sold price followed by its sold date, and rebuilds
 * it in the same order with the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

@Instrumented
final class PaperParcelSale {
  /**
   * Date is not Parcelable but does implement Serializable, so it travels through a
   * SerializableAdapter using Java serialization.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  @NonNull
  static final Parcelable.Creator<Sale> CREATOR = new Parcelable.Creator<Sale>() {
    @Override
    public Sale createFromParcel(Parcel source) {
      int soldPrice = source.readInt();
      // Read after the price because writeToParcel writes the price first.
      Date soldDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      Sale object_ = new Sale(soldPrice, soldDate);
      return object_;
    }

    @Override
    public Sale[] newArray(int size) {
      return new Sale[size];
    }
  };

  static void writeToParcel(@NonNull Sale value_, @NonNull Parcel dest, int flags) {
    dest.writeInt(value_.getSoldPrice());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value_.getSoldDate(), dest, flags);
  }
}
