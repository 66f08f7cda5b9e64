/*
 * Converts a PropertyRVDataSearchResponse to and from a Parcel. Its only value is a nullable list
 * of PropertyRVData. Each element is handled by a ParcelableAdapter, wrapped in a list adapter.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyRVData;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPropertyRVDataSearchResponse {

  /**
   * The element adapter is shared by the list adapter below, which handles every item in the list.
   */
  static final TypeAdapter<PropertyRVData> PROPERTY_R_V_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PropertyRVData>> PROPERTY_R_V_DATA_LIST_ADAPTER =
      new ListAdapter<>(PROPERTY_R_V_DATA_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PropertyRVDataSearchResponse> CREATOR =
      new Parcelable.Creator<PropertyRVDataSearchResponse>() {
        @Override
        public PropertyRVDataSearchResponse createFromParcel(Parcel source) {
          // readNullable returns null when a null list was written, and the setter then receives
          // that null.
          List<PropertyRVData> propertyRVDatas =
              Utils.readNullable(source, PROPERTY_R_V_DATA_LIST_ADAPTER);
          PropertyRVDataSearchResponse value = new PropertyRVDataSearchResponse();
          value.setPropertyRVDatas(propertyRVDatas);
          return value;
        }

        @Override
        public PropertyRVDataSearchResponse[] newArray(int size) {
          return new PropertyRVDataSearchResponse[size];
        }
      };

  /**
   * Writes the list with a presence marker so that createFromParcel can tell a null list from an
   * empty one.
   */
  static void writeToParcel(
      @NonNull PropertyRVDataSearchResponse value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(
        value.getPropertyRVDatas(), dest, flags, PROPERTY_R_V_DATA_LIST_ADAPTER);
  }
}
