/*
 * Serializes PropertyData to and from an Android Parcel by writing its seventeen values in a fixed
 * sequence in writeToParcel and reading them back in the same sequence in
 * CREATOR.createFromParcel. A parcel carries no field names, so position alone links each write to
 * its read. Reordering, adding or removing a step on one side without mirroring it on the other
 * shifts every later value. The static adapters are shared by both directions and encode the enum,
 * the nested SaleRecord parcelables and the sale list.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelPropertyData {
  /**
   * Enum adapter for the property type group. It is used directly, not through
   * readNullable/writeNullable as the nullable Integer fields are.
   */
  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(PropertyDataPropertyType.class);

  static final TypeAdapter<SaleRecord> SALE_RECORD_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Builds the list adapter on top of the single SaleRecord adapter, so each element of sales is
   * encoded the same way a lone SaleRecord would be.
   */
  static final TypeAdapter<List<SaleRecord>> SALE_RECORD_LIST_ADAPTER = new ListAdapter<>(SALE_RECORD_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PropertyData> CREATOR = new Parcelable.Creator<PropertyData>() {
    @Override
    public PropertyData createFromParcel(Parcel source) {
      // Boxed Integer values go through readNullable, which first reads the presence marker
      // written by writeNullable. A null rateable value, floor area, land area, bedroom count or
      // bathroom count therefore comes back as null rather than 0.
      Integer rateableValue = Utils.readNullable(source, INTEGER_ADAPTER);
      String situationNumber = STRING_ADAPTER.readFromParcel(source);
      String street = STRING_ADAPTER.readFromParcel(source);
      String propertyType = STRING_ADAPTER.readFromParcel(source);
      PropertyDataPropertyType propertyTypeGroup = PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      String town = STRING_ADAPTER.readFromParcel(source);
      String rateableValuationDate = STRING_ADAPTER.readFromParcel(source);
      Integer floorArea = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer landArea = Utils.readNullable(source, INTEGER_ADAPTER);
      List<SaleRecord> sales = SALE_RECORD_LIST_ADAPTER.readFromParcel(source);
      Integer bedrooms = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer bathrooms = Utils.readNullable(source, INTEGER_ADAPTER);
      // The id and coordinates are primitives written with plain writeInt/writeDouble. They carry
      // no presence marker and are read back as raw values.
      int propertyDataId = source.readInt();
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      String propertyDataGuid = STRING_ADAPTER.readFromParcel(source);
      // The arguments follow the read order above, and the constructor takes them by position, so
      // its parameter order must match this list.
      return new PropertyData(
          rateableValue, 
          situationNumber, 
          street, 
          propertyType, 
          propertyTypeGroup, 
          suburb, 
          town, 
          rateableValuationDate, 
          floorArea, 
          landArea, 
          sales, 
          bedrooms, 
          bathrooms, 
          propertyDataId, 
          latitude, 
          longitude, 
          propertyDataGuid);
    }

    @Override
    public PropertyData[] newArray(int size) {
      return new PropertyData[size];
    }
  };

  /**
   * Mirror of createFromParcel: each step here must keep the same position and use the same
   * adapter as its counterpart there. flags is passed on to every adapter that takes it.
   */
  static void writeToParcel(@NonNull PropertyData value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getRateableValue(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRateableValuationDate(), dest, flags);
    Utils.writeNullable(value.getFloorArea(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getLandArea(), dest, flags, INTEGER_ADAPTER);
    SALE_RECORD_LIST_ADAPTER.writeToParcel(value.getSales(), dest, flags);
    Utils.writeNullable(value.getBedrooms(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getBathrooms(), dest, flags, INTEGER_ADAPTER);
    dest.writeInt(value.getPropertyDataId());
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
  }
}
