/*
 * Writes a SchoolsResponse to an Android Parcel as a zoning flag, the school list, the request and
 * errorDescription strings and a RequestError. CREATOR rebuilds it in that same order. The flag
 * and list go to the constructor, and the remaining three values are applied by setters once every
 * read is done.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.School;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSchoolsResponse {
  static final TypeAdapter<School> SCHOOL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<School>> SCHOOL_LIST_ADAPTER = new ListAdapter<>(SCHOOL_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<SchoolsResponse> CREATOR = new Parcelable.Creator<SchoolsResponse>() {
    @Override
    public SchoolsResponse createFromParcel(Parcel source) {
      // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and only a
      // stored 1 reads back as true.
      boolean zoningCalculated = source.readInt() == 1;
      // The schools list uses SCHOOL_LIST_ADAPTER directly, without the Utils nullable wrapper
      // used for lists in the sibling responses, and writeToParcel does the same. Wrapping only
      // one side would shift every later value by the wrapper's marker.
      List<School> schools = SCHOOL_LIST_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      SchoolsResponse object_ = new SchoolsResponse(zoningCalculated, schools);
      object_.setRequest(request);
      object_.setErrorDescription(errorDescription);
      object_.setError(error);
      return object_;
    }

    @Override
    public SchoolsResponse[] newArray(int size) {
      return new SchoolsResponse[size];
    }
  };

  /**
   * The order here defines the layout createFromParcel expects, so keep both methods in step when
   * adding a field.
   */
  static void writeToParcel(@NonNull SchoolsResponse value_, @NonNull Parcel dest, int flags) {
    dest.writeInt((value_.getZoningCalculated()) ? 1 : 0);
    SCHOOL_LIST_ADAPTER.writeToParcel(value_.getSchools(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value_.getError(), dest, flags);
  }
}
