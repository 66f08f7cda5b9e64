package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Reads and writes SearchedPlaceInformation to a Parcel. Unlike the other types here it is built
 * through its constructor, so argument order must line up with the read order.
 */
@SuppressWarnings({"all", "ProtectedMemberInFinalClass", "ClassWithoutLogger"})
@Instrumented
final class PaperParcelSearchedPlaceInformation {

  static final TypeAdapter<MapBounds> MAP_BOUNDS_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  static final TypeAdapter<PropertyDataPlaceType> PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER = new EnumAdapter(PropertyDataPlaceType.class);
  @NonNull
  static final Parcelable.Creator<SearchedPlaceInformation> CREATOR = new Parcelable.Creator<SearchedPlaceInformation>() {
    @Override
    public SearchedPlaceInformation createFromParcel(android.os.Parcel parcel) {
      // exactMatchId, latitude and longitude are primitives and are written with no null handling.
      int exactMatchId = parcel.readInt();
      String searchedAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double latitude = parcel.readDouble();
      double longitude = parcel.readDouble();
      // mapBounds is read with the plain adapter, not readNullable, so the write side also uses
      // the plain adapter with no null wrapper.
      MapBounds mapBounds = PaperParcelSearchedPlaceInformation.MAP_BOUNDS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // placeType is the only field wrapped for null, and it is written and read last.
      PropertyDataPlaceType placeType = Utils.readNullable(parcel, PaperParcelSearchedPlaceInformation.PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER);
      SearchedPlaceInformation value = new SearchedPlaceInformation(
          exactMatchId,
          searchedAddress,
          latitude,
          longitude,
          mapBounds,
          placeType
      );
      return value;
    }

    @Override
    public SearchedPlaceInformation[] newArray(int size) {
      return new SearchedPlaceInformation[size];
    }
  };

  static void writeToParcel(@NonNull final SearchedPlaceInformation value,
      @NonNull final android.os.Parcel parcel, final int flags) {
    parcel.writeInt(value.getExactMatchId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchedAddress(), parcel, flags);
    parcel.writeDouble(value.getLatitude());
    parcel.writeDouble(value.getLongitude());
    MAP_BOUNDS_PARCELABLE_ADAPTER.writeToParcel(value.getMapBounds(), parcel, flags);
    Utils.writeNullable(value.getPlaceType(), parcel, flags, PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER);
  }
}
