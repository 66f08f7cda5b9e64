/*
 * Describes a car for a sell listing and uses boxed types, so any field can stay null to mean not
 * set. An instance is built either empty or through the 27-argument constructor. It is compared
 * and hashed field by field with null-safe checks, and it is written to a Parcel by forwarding to
 * PaperParcelCarDetails, whose CREATOR reads it back. Nested CarNumberPlate and CarFeatures values
 * take part in equality through their own equals.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

@Instrumented
public final class CarDetails implements Parcelable {

  /**
   * Android looks up this public static CREATOR field when it unparcels a CarDetails, so the field
   * must keep this name and stay public.
   */
  public static final Parcelable.Creator<CarDetails> CREATOR = PaperParcelCarDetails.CREATOR;
  String make;
  String model;
  String modelDetail;
  Integer year;
  Integer bodyStyle;
  String description;
  /**
   * Compared through CarNumberPlate.equals, so both the plate text and its hidden flag count.
   */
  CarNumberPlate numberPlate;
  /**
   * Boolean rather than boolean keeps null distinct from false in equals and hashing.
   */
  Boolean fourWheelDrive;
  Integer cylinders;
  Integer doors;
  Integer engineSize;
  String exteriorColour;
  Integer fuelType;
  Integer importHistory;
  Integer numberOfOwners;
  /**
   * Dates compare through Date.equals, which matches only the same millisecond instant, so two
   * times on the same day are unequal.
   */
  Date registrationExpiry;
  String stereoDescription;
  Boolean onRoadCostsIncluded;
  Integer transmission;
  Date woFExpiry;
  Boolean hasAAInspectionReport;
  Integer kilometres;
  Integer seats;
  CarFeatures carFeatures;
  /**
   * Photo IDs compare element by element in order, so the same IDs in a different order make two
   * CarDetails unequal.
   */
  List<Integer> photoIds;
  String youTubeVideoKey;
  String vin;

  /**
   * Leaves every field null; after that the fields can only be set from code in this package.
   */
  public CarDetails() {
  }

  /**
   * Arguments map one-to-one onto fields in declaration order. Many neighbouring parameters share
   * the type Integer or String, so swapping two of them compiles silently and stores values in the
   * wrong fields. photoIds and the Date arguments are stored by reference, so later changes the
   * caller makes to them show through.
   */
  public CarDetails(String make, String model, String modelDetail, Integer year,
    Integer bodyStyle, String description, CarNumberPlate numberPlate, Boolean fourWheelDrive,
    Integer cylinders, Integer doors, Integer engineSize, String exteriorColour, Integer fuelType,
    Integer importHistory, Integer numberOfOwners, Date registrationExpiry,
    String stereoDescription, Boolean onRoadCostsIncluded, Integer transmission, Date woFExpiry,
    Boolean hasAAInspectionReport, Integer kilometres, Integer seats, CarFeatures carFeatures,
    List<Integer> photoIds, String youTubeVideoKey, String vin) {
    this.make = make;
    this.model = model;
    this.modelDetail = modelDetail;
    this.year = year;
    this.bodyStyle = bodyStyle;
    this.description = description;
    this.numberPlate = numberPlate;
    this.fourWheelDrive = fourWheelDrive;
    this.cylinders = cylinders;
    this.doors = doors;
    this.engineSize = engineSize;
    this.exteriorColour = exteriorColour;
    this.fuelType = fuelType;
    this.importHistory = importHistory;
    this.numberOfOwners = numberOfOwners;
    this.registrationExpiry = registrationExpiry;
    this.stereoDescription = stereoDescription;
    this.onRoadCostsIncluded = onRoadCostsIncluded;
    this.transmission = transmission;
    this.woFExpiry = woFExpiry;
    this.hasAAInspectionReport = hasAAInspectionReport;
    this.kilometres = kilometres;
    this.seats = seats;
    this.carFeatures = carFeatures;
    this.photoIds = photoIds;
    this.youTubeVideoKey = youTubeVideoKey;
    this.vin = vin;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof CarDetails)) {
      return false;
    } else {
      final CarDetails that = (CarDetails) obj;
      // All 27 fields must match, and the && chain stops at the first difference.
      return eq(this.make, that.make) && eq(this.model, that.model)
        && eq(this.modelDetail, that.modelDetail)
        && eq(this.year, that.year) && eq(this.bodyStyle, that.bodyStyle)
        && eq(this.description, that.description) && eq(this.numberPlate, that.numberPlate)
        && eq(this.fourWheelDrive, that.fourWheelDrive) && eq(this.cylinders, that.cylinders)
        && eq(this.doors, that.doors) && eq(this.engineSize, that.engineSize)
        && eq(this.exteriorColour, that.exteriorColour)
        && eq(this.fuelType, that.fuelType) && eq(this.importHistory, that.importHistory)
        && eq(this.numberOfOwners, that.numberOfOwners)
        && eq(this.registrationExpiry, that.registrationExpiry)
        && eq(this.stereoDescription, that.stereoDescription)
        && eq(this.onRoadCostsIncluded, that.onRoadCostsIncluded)
        && eq(this.transmission, that.transmission) && eq(this.woFExpiry, that.woFExpiry)
        && eq(this.hasAAInspectionReport, that.hasAAInspectionReport)
        && eq(this.kilometres, that.kilometres) && eq(this.seats, that.seats)
        && eq(this.carFeatures, that.carFeatures)
        && eq(this.photoIds, that.photoIds) && eq(this.youTubeVideoKey, that.youTubeVideoKey)
        && eq(this.vin, that.vin);
    }
  }

  /**
   * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the left
   * value's equals decides.
   */
  private static boolean eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 and adds the next field's hash, or 0 for null; Integer fields are
    // unboxed, so their value is their hash. If make is the only non-null field, the result is
    // 17*37 + make.hashCode(), multiplied by 37 a further 26 times, with int overflow wrapping
    // silently. The fields folded in here must stay the same as those in equals, so that equal
    // objects keep equal hashes.
    int result = 17;
    result = 37 * result + (this.make != null ? this.make.hashCode() : 0);
    result = 37 * result + (this.model != null ? this.model.hashCode() : 0);
    result = 37 * result + (this.modelDetail != null ? this.modelDetail.hashCode() : 0);
    result = 37 * result + (this.year != null ? this.year : 0);
    result = 37 * result + (this.bodyStyle != null ? this.bodyStyle : 0);
    result = 37 * result + (this.description != null ? this.description.hashCode() : 0);
    result = 37 * result + (this.numberPlate != null ? this.numberPlate.hashCode() : 0);
    result = 37 * result + (this.fourWheelDrive != null ? this.fourWheelDrive.hashCode() : 0);
    result = 37 * result + (this.cylinders != null ? this.cylinders : 0);
    result = 37 * result + (this.doors != null ? this.doors : 0);
    result = 37 * result + (this.engineSize != null ? this.engineSize.hashCode() : 0);
    result = 37 * result + (this.exteriorColour != null ? this.exteriorColour.hashCode() : 0);
    result = 37 * result + (this.fuelType != null ? this.fuelType : 0);
    result = 37 * result + (this.importHistory != null ? this.importHistory : 0);
    result = 37 * result + (this.numberOfOwners != null ? this.numberOfOwners : 0);
    result = 37 * result + (this.registrationExpiry != null ? this.registrationExpiry.hashCode() : 0);
    result = 37 * result + (this.stereoDescription != null ? this.stereoDescription.hashCode() : 0);
    result = 37 * result + (this.onRoadCostsIncluded != null ? this.onRoadCostsIncluded.hashCode()
      : 0);
    result = 37 * result + (this.transmission != null ? this.transmission : 0);
    result = 37 * result + (this.woFExpiry != null ? this.woFExpiry.hashCode() : 0);
    result = 37 * result + (this.hasAAInspectionReport != null ? this.hasAAInspectionReport.hashCode()
      : 0);
    result = 37 * result + (this.kilometres != null ? this.kilometres : 0);
    result = 37 * result + (this.seats != null ? this.seats.hashCode() : 0);
    result = 37 * result + (this.carFeatures != null ? this.carFeatures.hashCode() : 0);
    result = 37 * result + (this.photoIds != null ? this.photoIds.hashCode() : 0);
    result = 37 * result + (this.youTubeVideoKey != null ? this.youTubeVideoKey.hashCode() : 0);
    result = 37 * result + (this.vin != null ? this.vin.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarDetails.writeToParcel(this, dest, flags);
  }

  /**
   * Mirrors every CarDetails field with the same name and type, and all of them are
   * package-private.
   */
  @Instrumented
  public static final class Builder {
    String make;
    String model;
    String modelDetail;
    Integer year;
    Integer bodyStyle;
    String description;
    CarNumberPlate numberPlate;
    Boolean fourWheelDrive;
    Integer cylinders;
    Integer doors;
    Integer engineSize;
    String exteriorColour;
    Integer fuelType;
    Integer importHistory;
    Integer numberOfOwners;
    Date registrationExpiry;
    String stereoDescription;
    Boolean onRoadCostsIncluded;
    Integer transmission;
    Date woFExpiry;
    Boolean hasAAInspectionReport;
    Integer kilometres;
    Integer seats;
    CarFeatures carFeatures;
    List<Integer> photoIds;
    String youTubeVideoKey;
    String vin;
  }
}
