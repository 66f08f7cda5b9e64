/*
 * Converts SellFee objects to and from an Android Parcel. writeToParcel writes type, fee and
 * description in that order, and CREATOR reads them back in that same order into a new SellFee.
 * SellFee's own CREATOR and writeToParcel simply forward here.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSellFee {

  static final TypeAdapter<SellFeeType> SELL_FEE_TYPE_ENUM_ADAPTER =
    new EnumAdapter<>(SellFeeType.class);

  @NonNull
  static final Parcelable.Creator<SellFee> CREATOR = new Parcelable.Creator<SellFee>() {
    @Override
    public SellFee createFromParcel(Parcel source) {
      // Reads must follow the exact order writeToParcel uses; swapping any two would read one
      // field's bytes as another field.
      SellFeeType _type = SELL_FEE_TYPE_ENUM_ADAPTER.readFromParcel(source);
      Double _fee = StaticAdapters.DOUBLE_ADAPTER.readFromParcel(source);
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Fields are set one by one after construction because SellFee offers only its default
      // no-argument constructor.
      SellFee _sellFee = new SellFee();
      _sellFee.type = _type;
      _sellFee.fee = _fee;
      _sellFee.description = _description;
      return _sellFee;
    }

    @Override
    public SellFee[] newArray(int size) {
      return new SellFee[size];
    }
  };

  static void writeToParcel(@NonNull SellFee value, @NonNull Parcel dest,
    int flags) {
    SELL_FEE_TYPE_ENUM_ADAPTER.writeToParcel(value.type, dest, flags);
    StaticAdapters.DOUBLE_ADAPTER.writeToParcel(value.fee, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.description, dest, flags);
  }
}
