/*
 * Flattens a TaxSubTotal into an Android Parcel and rebuilds it from five values in a fixed order:
 * tax type, country, name, subtotal and flat rate. writeToParcel and CREATOR.createFromParcel must
 * agree on that order, because a Parcel stores no field names and each read simply takes the next
 * value.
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
final class PaperParcelTaxSubTotal {

  static void writeToParcel(@NonNull TaxSubTotal value, @NonNull Parcel out, int flags) {
    // Unlike the nullable fields elsewhere in this package, the type is not wrapped in
    // Utils.writeNullable, so the reader calls the enum adapter's plain readFromParcel to match.
    TAX_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), out, flags);
    out.writeDouble(value.getSubTotal());
    out.writeDouble(value.getFlatRate());
  }

  static final TypeAdapter<TaxType> TAX_TYPE_ENUM_ADAPTER = new EnumAdapter<TaxType>(
          TaxType.class);

  @NonNull
  static final Parcelable.Creator<TaxSubTotal> CREATOR = new Parcelable.Creator<TaxSubTotal>() {
    @Override
    @NonNull
    public TaxSubTotal createFromParcel(@NonNull Parcel in) {
      // Java evaluates arguments left to right, so the order of arguments in this constructor call
      // is the read order and must mirror writeToParcel exactly.
      return new TaxSubTotal(
              TAX_TYPE_ENUM_ADAPTER.readFromParcel(in),
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              in.readDouble(),
              in.readDouble()
      );
    }

    @Override
    @NonNull
    public TaxSubTotal[] newArray(int size) {
      return new TaxSubTotal[size];
    }
  };
}
