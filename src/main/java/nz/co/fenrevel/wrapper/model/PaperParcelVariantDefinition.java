/*
 * Parcels a VariantDefinition as two lists, option sets first and variants second, and reads them
 * back in that order into the two-argument constructor. Each list adapter wraps an element
 * ParcelableAdapter, so every VariantOptionSet and Variant in the lists is parcelled as a nested
 * object.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelVariantDefinition {

  static void writeToParcel(@NonNull VariantDefinition value, @NonNull Parcel out, int flags) {
    VARIANT_OPTION_SET_LIST_ADAPTER.writeToParcel(value.getOptionSets(), out, flags);
    VARIANT_LIST_ADAPTER.writeToParcel(value.getVariants(), out, flags);
  }

  /**
   * Static fields initialise in textual order, so the element adapters come before the list
   * adapters that wrap them.
   */
  static final TypeAdapter<VariantOptionSet> VARIANT_OPTION_SET_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOptionSet>(
          null);

  static final TypeAdapter<List<VariantOptionSet>> VARIANT_OPTION_SET_LIST_ADAPTER = new ListAdapter<VariantOptionSet>(
          VARIANT_OPTION_SET_PARCELABLE_ADAPTER);

  static final TypeAdapter<Variant> VARIANT_PARCELABLE_ADAPTER = new ParcelableAdapter<Variant>(
          null);

  static final TypeAdapter<List<Variant>> VARIANT_LIST_ADAPTER = new ListAdapter<Variant>(
          VARIANT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<VariantDefinition> CREATOR = new Parcelable.Creator<VariantDefinition>() {
    @Override
    @NonNull
    public VariantDefinition createFromParcel(@NonNull Parcel in) {
      // The option-set list is read first because it was written first. Left-to-right argument
      // evaluation ties the constructor's argument order to the stream order.
      return new VariantDefinition(
              VARIANT_OPTION_SET_LIST_ADAPTER.readFromParcel(in),
              VARIANT_LIST_ADAPTER.readFromParcel(in)
      );
    }

    @Override
    @NonNull
    public VariantDefinition[] newArray(int size) {
      return new VariantDefinition[size];
    }
  };
}
