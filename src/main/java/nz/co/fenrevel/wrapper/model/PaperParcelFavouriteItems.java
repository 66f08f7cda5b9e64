/*
 * Parcels a FavouriteItems as seven SearchResponse results (property, flatmate, job, motor bike,
 * motor boat, motors and general), followed by the request and error description strings and a
 * RequestError. All seven results go through one shared adapter, so only their position in the
 * parcel says which category each belongs to. writeToParcel and CREATOR must list them in the same
 * order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFavouriteItems {

  /**
   * A single adapter instance serves all seven result fields in both directions.
   */
  static final TypeAdapter<SearchResponse> SEARCH_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SearchResponse>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteItems> CREATOR = new Parcelable.Creator<FavouriteItems>() {
    public FavouriteItems createFromParcel(Parcel source) {
      SearchResponse value0;
      SearchResponse value1;
      SearchResponse value2;
      SearchResponse value3;
      SearchResponse value4;
      SearchResponse value5;
      SearchResponse value6;
      java.lang.String value7;
      java.lang.String value8;
      RequestError value9;
      // Because the seven reads are the same call, swapping two writes below, such as job and
      // motor bike, would put job results into the motor bike slot with no error raised.
      value0 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value1 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value2 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value3 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value4 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value5 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value6 = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      value7 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value8 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value9 = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The values are held until every read finishes and then applied in write order: value0
      // holds the property results and value6 the general results.
      FavouriteItems result = new FavouriteItems();
      result.setPropertySearchResults(value0);
      result.setFlatmateSearchResults(value1);
      result.setJobSearchResults(value2);
      result.setMotorBikeSearchResults(value3);
      result.setMotorBoatSearchResults(value4);
      result.setMotorsSearchResults(value5);
      result.setGeneralSearchResults(value6);
      result.setRequest(value7);
      result.setErrorDescription(value8);
      result.setError(value9);
      return result;
    }

    public FavouriteItems[] newArray(int size) {
      return new FavouriteItems[size];
    }
  };

  static void writeToParcel(@NonNull FavouriteItems value, @NonNull Parcel dest, int flags) {
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getPropertySearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getFlatmateSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getJobSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getMotorBikeSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getMotorBoatSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getGeneralSearchResults(), dest, flags);
    // The request and error description follow the seven results and come before the error,
    // matching value7, value8 and value9 in CREATOR.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // Mirrors the last read. The RequestError adapter here is this class's own static instance,
    // separate from the identically built ones in the other parcel classes.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
