/*
 * Parcels a VariantOption as two strings, name then value, and rebuilds it through the
 * two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelVariantOption {

  static void writeToParcel(@NonNull VariantOption value, @NonNull Parcel out, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), out, flags);
  }

  @NonNull
  static final Parcelable.Creator<VariantOption> CREATOR = new Parcelable.Creator<VariantOption>() {
    @Override
    @NonNull
    public VariantOption createFromParcel(@NonNull Parcel in) {
      // Left-to-right argument evaluation makes the first read the name and the second the value.
      // Both are strings, so reversing the write order would swap them without raising any error.
      return new VariantOption(
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              StaticAdapters.STRING_ADAPTER.readFromParcel(in)
      );
    }

    @Override
    @NonNull
    public VariantOption[] newArray(int size) {
      return new VariantOption[size];
    }
  };
}
