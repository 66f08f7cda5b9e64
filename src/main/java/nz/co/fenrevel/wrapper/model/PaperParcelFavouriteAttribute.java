/*
 * Parcels a FavouriteAttribute as seven strings followed by a RequestError. writeToParcel reads
 * each value through a getter, and CREATOR creates an empty instance and restores each value
 * through the matching setter. The seven strings are told apart only by their position in the
 * parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFavouriteAttribute {

  /**
   * Adapter for the nested RequestError, used last in both directions, so the error always follows
   * the error description in the parcel.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteAttribute> CREATOR = new Parcelable.Creator<FavouriteAttribute>() {
    public FavouriteAttribute createFromParcel(Parcel source) {
      java.lang.String value0;
      java.lang.String value1;
      java.lang.String value2;
      java.lang.String value3;
      java.lang.String value4;
      java.lang.String value5;
      java.lang.String value6;
      RequestError value7;
      // All seven string reads share one adapter, so a misordered read gives a wrong field rather
      // than an error: reading value3 before value2 would put the search parameter name into the
      // value.
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value5 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value6 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value7 = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FavouriteAttribute result = new FavouriteAttribute();
      result.setName(value0);
      result.setDisplayName(value1);
      result.setValue(value2);
      result.setSearchParameterName(value3);
      result.setDisplayValue(value4);
      result.setRequest(value5);
      result.setErrorDescription(value6);
      result.setError(value7);
      return result;
    }

    public FavouriteAttribute[] newArray(int size) {
      return new FavouriteAttribute[size];
    }
  };

  static void writeToParcel(@NonNull FavouriteAttribute value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchParameterName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // Mirrors the final read in CREATOR; any value appended here needs a matching read after it
    // there.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
