/*
 * Writes a PropertySalesSearchResponse to an Android Parcel and rebuilds it from one, with static
 * PaperParcel type adapters shared by both directions. writeToParcel emits six values in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, because a Parcel is read
 * by position and carries no field names. The first three values go to the constructor and the
 * last three are applied through setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.PropertyData;
import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPropertySalesSearchResponse {
  /**
   * Adapter for single PropertyData elements, built with a null creator; in this class it is used
   * only through the list adapter below.
   */
  static final TypeAdapter<PropertyData> PROPERTY_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Each list item passes through the element adapter above. The list as a whole is also wrapped
   * in the Utils nullable helpers, so a null results list is carried through both directions.
   */
  static final TypeAdapter<List<PropertyData>> PROPERTY_DATA_LIST_ADAPTER = new ListAdapter<>(PROPERTY_DATA_PARCELABLE_ADAPTER);

  static final TypeAdapter<SearchedPlaceInformation> SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PropertySalesSearchResponse> CREATOR = new Parcelable.Creator<PropertySalesSearchResponse>() {
    @Override
    public PropertySalesSearchResponse createFromParcel(Parcel source) {
      // This read must stay first and must stay wrapped in readNullable to mirror writeNullable in
      // writeToParcel. Any shift here makes every later value be read from the wrong bytes.
      List<PropertyData> results = Utils.readNullable(source, PROPERTY_DATA_LIST_ADAPTER);
      SearchedPlaceInformation searchedPlaceInformation = SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source);
      int totalRecords = source.readInt();
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // All six values are read before construction, so the parcel cursor has passed every field.
      // The constructor takes only the first three, so request, errorDescription and error are set
      // afterwards.
      PropertySalesSearchResponse object_ = new PropertySalesSearchResponse(results, searchedPlaceInformation, totalRecords);
      object_.setRequest(request);
      object_.setErrorDescription(errorDescription);
      object_.setError(error);
      return object_;
    }

    @Override
    public PropertySalesSearchResponse[] newArray(int size) {
      // Required by the Parcelable.Creator contract for typed-array unmarshalling; the new array
      // holds only nulls.
      return new PropertySalesSearchResponse[size];
    }
  };

  /**
   * Writes in exactly the order createFromParcel reads, so adding or moving a field means changing
   * both methods together. flags is passed on unchanged to every adapter.
   */
  static void writeToParcel(@NonNull PropertySalesSearchResponse value_,
      @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value_.getResults(), dest, flags, PROPERTY_DATA_LIST_ADAPTER);
    SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value_.getSearchedPlaceInformation(), dest, flags);
    // Written raw as a 4-byte int, matching source.readInt() in the creator.
    dest.writeInt(value_.getTotalRecords());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value_.getError(), dest, flags);
  }
}
