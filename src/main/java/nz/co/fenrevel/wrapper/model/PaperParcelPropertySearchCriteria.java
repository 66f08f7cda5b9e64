/*
 * Converts PropertySearchCriteria to and from a Parcel. writeToParcel reads the fields straight
 * from the object, and createFromParcel rebuilds it through its twelve-argument constructor. Every
 * field except memberId is a boxed or object type wrapped in writeNullable/readNullable, so any of
 * them may be null and is restored as null. Writes and reads must match one to one because the
 * parcel is positional.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.Map;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.MapAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelPropertySearchCriteria {
  /**
   * Date is stored through Java serialization as a serialized object, not as a numeric timestamp.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  static final TypeAdapter<PhotoSize> PHOTO_SIZE_ENUM_ADAPTER = new EnumAdapter<>(PhotoSize.class);

  static final TypeAdapter<SortOrder> SORT_ORDER_ENUM_ADAPTER = new EnumAdapter<>(SortOrder.class);

  /**
   * Map adapter using the string adapter for both keys and values, so the search parameters map is
   * rebuilt entry by entry on read.
   */
  static final TypeAdapter<Map<String, String>> STRING_STRING_MAP_ADAPTER = new MapAdapter<>(STRING_ADAPTER, STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PropertySearchCriteria> CREATOR = new Parcelable.Creator<PropertySearchCriteria>() {
    @Override
    public PropertySearchCriteria createFromParcel(Parcel source) {
      // Each readNullable consumes the marker written by the matching writeNullable before any
      // value. A null field therefore still occupies its slot, and the next read stays aligned.
      Date excludeBeforeDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Double latitudeMax = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double latitudeMin = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double longitudeMax = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double longitudeMin = Utils.readNullable(source, DOUBLE_ADAPTER);
      Integer pageNumber = Utils.readNullable(source, INTEGER_ADAPTER);
      PhotoSize photoSize = Utils.readNullable(source, PHOTO_SIZE_ENUM_ADAPTER);
      // memberId alone goes straight through STRING_ADAPTER with no readNullable marker, matching
      // the plain write in writeToParcel.
      String memberId = STRING_ADAPTER.readFromParcel(source);
      Integer numberOfResultsPerPage = Utils.readNullable(source, INTEGER_ADAPTER);
      SortOrder sortOrder = Utils.readNullable(source, SORT_ORDER_ENUM_ADAPTER);
      Map<String, String> searchParameters = Utils.readNullable(source, STRING_STRING_MAP_ADAPTER);
      Boolean returnMetadata = Utils.readNullable(source, BOOLEAN_ADAPTER);
      return new PropertySearchCriteria(
          excludeBeforeDate, 
          latitudeMax, 
          latitudeMin, 
          longitudeMax, 
          longitudeMin, 
          pageNumber, 
          photoSize, 
          memberId, 
          numberOfResultsPerPage, 
          sortOrder, 
          searchParameters, 
          returnMetadata);
    }

    @Override
    public PropertySearchCriteria[] newArray(int size) {
      return new PropertySearchCriteria[size];
    }
  };

  /**
   * Reads the fields directly instead of through getters, so it depends on those fields staying
   * visible within this package.
   */
  static void writeToParcel(@NonNull PropertySearchCriteria value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.excludeBeforeDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.latitudeMax, dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.latitudeMin, dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMax, dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMin, dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.pageNumber, dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.photoSize, dest, flags, PHOTO_SIZE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.memberId, dest, flags);
    Utils.writeNullable(value.numberOfResultsPerPage, dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.sortOrder, dest, flags, SORT_ORDER_ENUM_ADAPTER);
    Utils.writeNullable(value.searchParameters, dest, flags, STRING_STRING_MAP_ADAPTER);
    Utils.writeNullable(value.returnMetadata, dest, flags, BOOLEAN_ADAPTER);
  }
}
