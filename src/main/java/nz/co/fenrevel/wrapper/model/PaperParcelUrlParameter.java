/*
 * Parcels a UrlParameter as two strings, key then value, and rebuilds it from them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelUrlParameter {

  static void writeToParcel(@NonNull UrlParameter value, @NonNull Parcel out, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), out, flags);
  }

  @NonNull
  static final Parcelable.Creator<UrlParameter> CREATOR = new Parcelable.Creator<UrlParameter>() {
    @Override
    @NonNull
    public UrlParameter createFromParcel(@NonNull Parcel in) {
      // Java evaluates constructor arguments left to right, so the first read fills the key and
      // the second fills the value. Swapping the two writes in writeToParcel would swap key and
      // value without raising any error.
      return new UrlParameter(
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              StaticAdapters.STRING_ADAPTER.readFromParcel(in)
      );
    }

    @Override
    @NonNull
    public UrlParameter[] newArray(int size) {
      return new UrlParameter[size];
    }
  };
}
