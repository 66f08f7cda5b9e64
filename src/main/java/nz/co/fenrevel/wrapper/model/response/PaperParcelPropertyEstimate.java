/*
 * Writes a PropertyEstimate to a Parcel and rebuilds it from one. writeToParcel writes the id, the
 * estimate type, the date and the four int values, in that order. createFromParcel reads them back
 * in the same order and passes them to the seven-argument constructor, because PropertyEstimate
 * has no setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.PropertyEstimateType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;

@SuppressWarnings("deprecation")
final class PaperParcelPropertyEstimate {
  static final TypeAdapter<PropertyEstimateType> PROPERTY_ESTIMATE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(PropertyEstimateType.class);

  /**
   * Date is not Parcelable, so it goes through Java serialization instead.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<PropertyEstimate> CREATOR = new Parcelable.Creator<PropertyEstimate>() {
    @Override
    public PropertyEstimate createFromParcel(Parcel parcel) {
      int propertyDataId = parcel.readInt();
      PropertyEstimateType estimateType = PROPERTY_ESTIMATE_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
      Date estimateDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
      // The three values are read as lower, middle, then upper; swapping any two here or in
      // writeToParcel would quietly exchange them.
      int lowerValue = parcel.readInt();
      int middleValue = parcel.readInt();
      int upperValue = parcel.readInt();
      int accuracyRating = parcel.readInt();

      // The arguments follow the constructor's order, which puts the type and date between the id
      // and the values.
      PropertyEstimate propertyEstimate = new PropertyEstimate(propertyDataId,
          estimateType,
          estimateDate,
          lowerValue,
          middleValue,
          upperValue,
          accuracyRating);

      return propertyEstimate;
    }

    @Override
    public PropertyEstimate[] newArray(int size) {
      return new PropertyEstimate[size];
    }
  };

  static void writeToParcel(PropertyEstimate object, Parcel dest, int flags) {
    dest.writeInt(object.getPropertyDataId());
    PROPERTY_ESTIMATE_TYPE_ENUM_ADAPTER.writeToParcel(object.getEstimateType(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(object.getEstimateDate(), dest, flags);
    dest.writeInt(object.getLowerValue());
    dest.writeInt(object.getMiddleValue());
    dest.writeInt(object.getUpperValue());
    dest.writeInt(object.getAccuracyRating());
  }
}
