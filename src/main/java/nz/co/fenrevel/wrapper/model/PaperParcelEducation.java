/*
 * Parcels an Education as ten values: id, provider name, provider id, qualification, start month
 * and year, end month and year, the current flag and the duration. writeToParcel emits them
 * through getters, and CREATOR reads them back in the same sequence and passes all ten to the
 * constructor in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelEducation {

  @NonNull
  static final Parcelable.Creator<Education> CREATOR = new Parcelable.Creator<Education>() {
    public Education createFromParcel(Parcel source) {
      java.lang.Integer value0;
      java.lang.String value1;
      java.lang.Integer value2;
      java.lang.String value3;
      java.lang.Integer value4;
      java.lang.Integer value5;
      java.lang.Integer value6;
      java.lang.Integer value7;
      java.lang.Boolean value8;
      java.lang.String value9;
      // The Integer and Boolean fields go through readNullable with the matching adapter,
      // mirroring writeNullable in writeToParcel, so a null number or flag comes back as null
      // rather than as a default; the plain strings use the string adapter directly.
      value0 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value2 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value4 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value5 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value6 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value7 = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      value8 = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      value9 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The constructor arguments are positional: value4 to value7 are start month, start year,
      // end month and end year, so reordering the reads here or the writes below swaps dates
      // silently.
      Education result = new Education(value0, value1, value2, value3, value4, value5, value6, value7, value8, value9);
      return result;
    }

    public Education[] newArray(int size) {
      return new Education[size];
    }
  };

  static void writeToParcel(@NonNull Education value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getEducationId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEducationProviderName(), dest, flags);
    Utils.writeNullable(value.getEducationProviderId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQualification(), dest, flags);
    Utils.writeNullable(value.getStartDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getStartDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.isCurrent(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDuration(), dest, flags);
  }
}
