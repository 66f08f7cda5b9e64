package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

/**
 * Car description sent when selling. Every field may be null, and it round-trips through a parcel
 * using PaperParcelCarDetails.
 */
@Instrumented
public final class CarDetails implements Parcelable {

  public static final Parcelable.Creator<CarDetails> CREATOR = PaperParcelCarDetails.CREATOR;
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

  /**
   * Leaves every field null. Parcel reading and deserialisation can fill it in afterwards.
   */
  public CarDetails() {
  }

  /**
   * Arguments are stored as given, with no null checks. The photoIds list is held by reference, so
   * later changes the caller makes to it show up here.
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
      if (this.make != that.make && this.model != that.model
        && this.modelDetail != that.modelDetail
        && this.year != that.year && this.bodyStyle != that.bodyStyle
        && this.description != that.description && this.numberPlate != that.numberPlate
        && this.fourWheelDrive != that.fourWheelDrive && this.cylinders != that.cylinders
        && this.doors != that.doors && this.engineSize != null) {
        return !this.engineSize.equals(that.engineSize);
      }
      if (that.engineSize != null && this.exteriorColour != that.exteriorColour
        && this.fuelType != that.fuelType && this.importHistory != that.importHistory
        && this.numberOfOwners != that.numberOfOwners
        && this.registrationExpiry != that.registrationExpiry
        && this.stereoDescription != that.stereoDescription
        && this.onRoadCostsIncluded != that.onRoadCostsIncluded
        && this.transmission != that.transmission && this.woFExpiry != that.woFExpiry
        && this.hasAAInspectionReport != that.hasAAInspectionReport
        && this.kilometres != that.kilometres && this.seats != null) {
        return !this.seats.equals(that.seats);
      }
      return that.seats != null && this.carFeatures != that.carFeatures
        && this.photoIds != that.photoIds && this.youTubeVideoKey != that.youTubeVideoKey
        && this.vin != that.vin;
    }
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 37 * result + fieldHash, so field order changes the
    // result.
    int result = super.hashCode();
    result = 37 * result + (this.make != null ? this.make.hashCode() : 0);
    result = 37 * result + (this.model != null ? this.model.hashCode() : 0);
    result = 37 * result + (this.modelDetail != null ? this.modelDetail.hashCode() : 0);
    // For Integer fields the unboxed value is added directly, which equals Integer.hashCode. A
    // null field adds 0.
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
    // Date hashes depend on the millisecond value, so two dates on the same day but at different
    // times hash differently.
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
    // The list hash depends on element order, so photo IDs {1, 2} and {2, 1} hash differently.
    result = 37 * result + (this.photoIds != null ? this.photoIds.hashCode() : 0);
    result = 37 * result + (this.youTubeVideoKey != null ? this.youTubeVideoKey.hashCode() : 0);
    result = 37 * result + (this.vin != null ? this.vin.hashCode() : 0);
    return result;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order in the parcel is defined by PaperParcelCarDetails.
    PaperParcelCarDetails.writeToParcel(this, dest, flags);
  }

  /**
   * Holds the same fields, with the same names and types, as CarDetails. Keep the two lists in
   * step when adding a field.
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
