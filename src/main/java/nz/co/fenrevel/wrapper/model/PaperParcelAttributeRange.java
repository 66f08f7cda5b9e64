/*
 * Turns an AttributeRange into parcel data and back by writing lower and then upper as strings and
 * reading them in that same order straight into the fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel codec for AttributeRange: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelAttributeRange {
  @NonNull
  static final Parcelable.Creator<AttributeRange> CREATOR = new Parcelable.Creator<AttributeRange>() {
    @Override
    public AttributeRange createFromParcel(Parcel parcel) {
      // Both values have the same type, so swapping only the reads would still compile: a range
      // written as lower "1", upper "10" would come back as lower "10", upper "1".
      String lower = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String upper = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AttributeRange value = new AttributeRange();
      value.lower = lower;
      value.upper = upper;
      return value;
    }

    @Override
    public AttributeRange[] newArray(int size) {
      return new AttributeRange[size];
    }
  };

  static void writeToParcel(@NonNull AttributeRange value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.lower, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.upper, dest, flags);
  }
}
