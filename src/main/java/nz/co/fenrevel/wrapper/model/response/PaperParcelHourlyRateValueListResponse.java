/*
 * Parcels a list of hourly rate values together with the shared request, error-description and
 * request-error fields. The list is encoded by a list adapter that hands each element to a
 * per-element Parcelable adapter. The whole list is wrapped in the nullable helper so that a
 * missing list can be recorded. writeToParcel and CREATOR walk the fields in the same order: list,
 * request, error description, error. The list goes to the constructor, and the other three values
 * are applied through setters afterwards.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelHourlyRateValueListResponse {
  static final TypeAdapter<HourlyRateValue> HOURLY_RATE_VALUE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  /**
   * Wraps the element adapter declared above, which must already be set when this line runs;
   * static fields initialise in textual order, so moving this line above it would pass in a null.
   */
  static final TypeAdapter<List<HourlyRateValue>> HOURLY_RATE_VALUE_LIST_ADAPTER
      = new ListAdapter<>(HOURLY_RATE_VALUE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<HourlyRateValueListResponse> CREATOR
      = new Parcelable.Creator<HourlyRateValueListResponse>() {
    @Override public HourlyRateValueListResponse createFromParcel(Parcel source) {
      // Uses the same nullable helper as writeToParcel so that the presence marker written there
      // is consumed here before the request string.
      List<HourlyRateValue> results = Utils.readNullable(source, HOURLY_RATE_VALUE_LIST_ADAPTER);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      HourlyRateValueListResponse _instance = new HourlyRateValueListResponse(results);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public HourlyRateValueListResponse[] newArray(int size) {
      return new HourlyRateValueListResponse[size];
    }
  };

  static void writeToParcel(@NonNull HourlyRateValueListResponse value,
      @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getResults(), dest, flags, HOURLY_RATE_VALUE_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
