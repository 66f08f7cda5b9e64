/*
 * Moves a PropertySalesDataCriteria into and out of an Android Parcel, field by field.
 * writeToParcel writes the fourteen fields in one fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. The two lists must therefore change together: a field added,
 * removed or moved in only one of them shifts every later read onto the wrong bytes. Fields are
 * set directly, so this class must stay in the same package as PropertySalesDataCriteria.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
@Instrumented
final class PaperParcelPropertySalesDataCriteria {

  /**
   * Dates are written with Java serialization through this adapter, which serves both directions
   * for earliestSoldDate.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
    new SerializableAdapter<Date>();

  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER =
    new EnumAdapter<PropertyDataPropertyType>(PropertyDataPropertyType.class);

  /**
   * Built from the enum adapter above, so each list element is handled as a
   * PropertyDataPropertyType constant. That adapter must be declared first, because a forward
   * reference here would not compile.
   */
  static final TypeAdapter<List<PropertyDataPropertyType>> PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER =
    new ListAdapter<PropertyDataPropertyType>(Utils.<PropertyDataPropertyType>nullSafeClone(PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER));

  @NonNull
  static final Parcelable.Creator<PropertySalesDataCriteria> CREATOR
          = new Parcelable.Creator<PropertySalesDataCriteria>() {
    @Override
    public PropertySalesDataCriteria createFromParcel(Parcel in) {
      PropertySalesDataCriteria object = new PropertySalesDataCriteria();
      // The two aspect-ratio doubles are primitives and are read raw with no null marker, matching
      // the plain writeDouble calls on the write side.
      object.aspectRatioHeight = in.readDouble();
      object.aspectRatioWidth = in.readDouble();
      // Each boxed or reference field uses readNullable, paired with writeNullable, and comes back
      // null when null was written.
      object.bedroomsMax = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      object.bedroomsMin = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      object.earliestSoldDate = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      object.latitudeMax = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      object.latitudeMin = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      object.longitudeMax = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      object.longitudeMin = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      object.priceMax = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      object.priceMin = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      object.maxLocations = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      // placeId goes through the string adapter directly rather than readNullable, mirroring the
      // write side; both sides must use the same form.
      object.placeId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      object.propertyTypes = Utils.readNullable(in, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);
      return object;
    }

    @Override
    public PropertySalesDataCriteria[] newArray(int size) {
      return new PropertySalesDataCriteria[size];
    }
  };

  static void writeToParcel(
      @NonNull PropertySalesDataCriteria value,
      @NonNull Parcel dest,
      int flags) {
    // The order must match createFromParcel field for field. It runs height and width, then
    // bedrooms, date, coordinates, prices and the location count, then placeId and the type list.
    dest.writeDouble(value.aspectRatioHeight);
    dest.writeDouble(value.aspectRatioWidth);
    Utils.writeNullable(value.bedroomsMax, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.bedroomsMin, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.earliestSoldDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.latitudeMax, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.latitudeMin, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMax, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMin, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.priceMax, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.priceMin, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.maxLocations, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.placeId, dest, flags);
    Utils.writeNullable(value.propertyTypes, dest, flags, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);
  }
}
