/*
 * Converts PropertyInsightsDataCriteria to and from an Android Parcel, covering sold date,
 * location limit, property types, area, aspect ratio, price range, place, a latitude and longitude
 * box, and search type. Every field except placeId goes through the nullable helpers, so unset
 * criteria come back as null. The CREATOR reads the fourteen values in the order writeToParcel
 * writes them, passes the first two to the constructor and applies the rest through setters. Four
 * static adapters handle the Date, enum and list types and are shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;
import nz.co.fenrevel.wrapper.model.PropertyInsightsSearchType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPropertyInsightsDataCriteria {
  /**
   * The Date is carried through Java serialization, and it is wrapped in the nullable helper
   * wherever it is read or written.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(PropertyDataPropertyType.class);

  /**
   * Wraps the enum adapter above to carry the whole list of property types. It must stay declared
   * after PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER, because static fields initialise in textual
   * order and this one reads that field while initialising.
   */
  static final TypeAdapter<List<PropertyDataPropertyType>> PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER));

  static final TypeAdapter<PropertyInsightsSearchType> PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(PropertyInsightsSearchType.class);

  @NonNull
  static final Parcelable.Creator<PropertyInsightsDataCriteria> CREATOR = new Parcelable.Creator<PropertyInsightsDataCriteria>() {
    @Override
    public PropertyInsightsDataCriteria createFromParcel(Parcel source) {
      Date earliestSoldDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Integer maxLocations = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      List<PropertyDataPropertyType> propertyTypes = Utils.readNullable(source, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);
      Integer areaSquareMeters = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // Height is read before width, mirroring writeToParcel. Both are Doubles, so swapping them
      // in one method alone would exchange the two sides of the ratio without any error.
      Double aspectRatioHeight = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double aspectRatioWidth = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      // Max comes before min, for price here and for latitude and longitude below. Reversing a
      // pair in one method alone would invert the range: a written priceMax of 800000 and priceMin
      // of 500000 would be read back as min 800000 and max 500000.
      Integer priceMax = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer priceMin = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // placeId is the one field read without the nullable wrapper, matching the direct
      // string-adapter write in writeToParcel. Switching only one side to the nullable helper
      // would shift every later value.
      String placeId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Double latitudeMax = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double latitudeMin = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double longitudeMax = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double longitudeMin = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      PropertyInsightsSearchType searchType = Utils.readNullable(source, PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER);

      // Only earliestSoldDate and maxLocations go to the constructor, and the remaining twelve
      // values are applied afterwards by setters. The read order above still has to match
      // writeToParcel, whatever the constructor takes.
      PropertyInsightsDataCriteria criteria =
          new PropertyInsightsDataCriteria(earliestSoldDate, maxLocations);
      criteria.setPropertyTypes(propertyTypes);
      criteria.setAreaSquareMeters(areaSquareMeters);
      criteria.setAspectRatioHeight(aspectRatioHeight);
      criteria.setAspectRatioWidth(aspectRatioWidth);
      criteria.setPriceMax(priceMax);
      criteria.setPriceMin(priceMin);
      criteria.setPlaceId(placeId);
      criteria.setLatitudeMax(latitudeMax);
      criteria.setLatitudeMin(latitudeMin);
      criteria.setLongitudeMax(longitudeMax);
      criteria.setLongitudeMin(longitudeMin);
      criteria.setSearchType(searchType);
      return criteria;
    }

    @Override
    public PropertyInsightsDataCriteria[] newArray(int size) {
      return new PropertyInsightsDataCriteria[size];
    }
  };

  /**
   * Defines the parcel layout of fourteen entries, each wrapped as nullable except placeId, in the
   * order that createFromParcel consumes them.
   */
  static void writeToParcel(@NonNull PropertyInsightsDataCriteria value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getEarliestSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMaxLocations(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPropertyTypes(), dest, flags, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);
    Utils.writeNullable(value.getAreaSquareMeters(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getAspectRatioHeight(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getAspectRatioWidth(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getPriceMax(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPriceMin(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlaceId(), dest, flags);
    Utils.writeNullable(value.getLatitudeMax(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getLatitudeMin(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getLongitudeMax(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getLongitudeMin(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSearchType(), dest, flags, PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER);
  }
}
