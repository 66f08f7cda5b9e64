/*
 * Serializes AddressAutocompleteResponse through a Parcel. The results list goes first, through a
 * list adapter built on a per-element AddressPrediction adapter, followed by the request and
 * error-description strings and a RequestError. The CREATOR reads the list and passes it to the
 * constructor, then applies the remaining values with setters, in the same order writeToParcel
 * wrote them.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.AddressPrediction;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAddressAutocompleteResponse {

  static final TypeAdapter<AddressPrediction> ADDRESS_PREDICTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AddressPrediction>(null);

  /**
   * Static initialisers run in source order, so this field must stay below the element adapter it
   * wraps.
   */
  static final TypeAdapter<List<AddressPrediction>> ADDRESS_PREDICTION_LIST_ADAPTER = new ListAdapter<AddressPrediction>(ADDRESS_PREDICTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddressAutocompleteResponse> CREATOR = new Parcelable.Creator<AddressAutocompleteResponse>() {
    @Override
    public AddressAutocompleteResponse createFromParcel(Parcel source) {
      List<AddressPrediction> results;
      results = ADDRESS_PREDICTION_LIST_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Unlike the other values, results is a constructor argument, so it must be fully read
      // before the instance exists.
      AddressAutocompleteResponse instance = new AddressAutocompleteResponse(results);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddressAutocompleteResponse[] newArray(int size) {
      return new AddressAutocompleteResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddressAutocompleteResponse target, @NonNull Parcel dest, int flags) {
    // The list is written first, so it is also the first thing the CREATOR reads.
    ADDRESS_PREDICTION_LIST_ADAPTER.writeToParcel(target.getResults(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
