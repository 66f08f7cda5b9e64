/*
 * Turns a job recommendations response into a Parcel and back. The correlated listings are encoded
 * element by element through a Parcelable adapter wrapped in a list adapter, and the list as a
 * whole goes through the nullable helper. Four values follow it: a request id string, the request,
 * the error description and the request error. createFromParcel reads them in that order onto an
 * empty instance through setters, and writeToParcel emits them in the same order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.CorrelatedListing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelJobsRecommendationsResponse {
  static final TypeAdapter<CorrelatedListing> CORRELATED_LISTING_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  /**
   * Relies on the element adapter just above being set first; static fields initialise in textual
   * order, so moving this line above it would hand the list adapter a null.
   */
  static final TypeAdapter<List<CorrelatedListing>> CORRELATED_LISTING_LIST_ADAPTER
      = new ListAdapter<>(CORRELATED_LISTING_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<JobsRecommendationsResponse> CREATOR
      = new Parcelable.Creator<JobsRecommendationsResponse>() {
    @Override public JobsRecommendationsResponse createFromParcel(Parcel source) {
      List<CorrelatedListing> correlatedListings
          = Utils.readNullable(source, CORRELATED_LISTING_LIST_ADAPTER);
      // requestId sits between the listings and the request string; all of these strings use the
      // same adapter, so swapping two of them on one side would silently exchange their values
      // rather than fail.
      String requestId = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      JobsRecommendationsResponse _instance = new JobsRecommendationsResponse();
      _instance.setCorrelatedListings(correlatedListings);
      _instance.setRequestId(requestId);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public JobsRecommendationsResponse[] newArray(int size) {
      return new JobsRecommendationsResponse[size];
    }
  };

  static void writeToParcel(@NonNull JobsRecommendationsResponse value,
      @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getCorrelatedListings(), dest, flags, CORRELATED_LISTING_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getRequestId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
