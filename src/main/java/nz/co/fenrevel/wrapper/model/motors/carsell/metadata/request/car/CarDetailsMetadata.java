/*
 * Describes the car-details section of a car sale request as one metadata object per attribute,
 * each typed by its kind: string, integer range, option set, expiry, collection or plain
 * MetadataBase. Instances are built either empty or through the all-fields constructor. They are
 * compared and hashed field by field on top of the superclass state, and flattened to an Android
 * Parcel through PaperParcelCarDetailsMetadata. The fields appear in the same order in equals,
 * hashCode and the constructor, so a new field has to be added to all three for equal objects to
 * keep equal hashes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarFeaturesMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.ExpiryMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.BodyStyleOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.CarDoorsOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.CylindersOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.FuelTypeOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.ImportHistoryOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.NumberOfOwnersOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.TransmissionOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.CollectionMetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public final class CarDetailsMetadata extends MetadataBase implements Parcelable
{
    /**
     * Free-text attributes share StringFieldMetadata; make, model and modelDetail come first and
     * keep that position in equals, hashCode and the constructor.
     */
    StringFieldMetadata make;
    StringFieldMetadata model;
    StringFieldMetadata modelDetail;

    /**
     * Numeric attributes use RangeMetadataInt32, as do engineSize and seats further down.
     */
    RangeMetadataInt32 kilometres;
    RangeMetadataInt32 year;

    /**
     * Attributes with a fixed set of choices each get their own option metadata type, such as
     * BodyStyleOptionMetadata here and the cylinders, doors, fuelType, importHistory,
     * numberOfOwners and transmission fields below.
     */
    BodyStyleOptionMetadata bodyStyle;
    StringFieldMetadata description;
    /**
     * Nested metadata object whose own equals and hashCode cover the plate text and its hidden
     * field; this class compares and hashes it through those methods.
     */
    NumberPlateMetadata numberPlate;
    /**
     * Typed as plain MetadataBase, like onRoadCostsIncluded and hasAAInspectionReport, so it
     * carries only the base metadata with no string, range or option detail.
     */
    MetadataBase fourWheelDrive;

    CylindersOptionMetadata cylinders;
    CarDoorsOptionMetadata doors;
    RangeMetadataInt32 engineSize;

    StringFieldMetadata exteriorColour;
    FuelTypeOptionMetadata fuelType;
    ImportHistoryOptionMetadata importHistory;
    NumberOfOwnersOptionMetadata numberOfOwners;
    /**
     * registrationExpiry and woFExpiry share the ExpiryMetadata type from the listing package.
     */
    ExpiryMetadata registrationExpiry;
    StringFieldMetadata stereoDescription;
    TransmissionOptionMetadata transmission;
    ExpiryMetadata woFExpiry;

    MetadataBase onRoadCostsIncluded;
    MetadataBase hasAAInspectionReport;

    RangeMetadataInt32 seats;
    CarFeaturesMetadata carFeatures;

    /**
     * Photo ids are described as one collection through CollectionMetadataBase rather than as a
     * single value.
     */
    CollectionMetadataBase photoIds;
    StringFieldMetadata youTubeVideoKey;

    StringFieldMetadata vin;

    @Override public boolean equals(Object other)
    {
        if (other == this)
            return true;

        // Since the class is final, instanceof matches the exact type only, which keeps equals
        // symmetric; it also rejects null, so equals(null) is false.
        if (!(other instanceof CarDetailsMetadata))
            return false;

        CarDetailsMetadata that = (CarDetailsMetadata)other;

        // The superclass state and every field are compared by value with equals. Two instances
        // match when each field holds an equal object or both hold null.
        return super.equals(other)
                && (this.make == null ? that.make == null : this.make.equals(that.make))
                && (this.model == null ? that.model == null : this.model.equals(that.model))
                && (this.modelDetail == null ? that.modelDetail == null : this.modelDetail.equals(that.modelDetail))
                && (this.kilometres == null ? that.kilometres == null : this.kilometres.equals(that.kilometres))
                && (this.year == null ? that.year == null : this.year.equals(that.year))
                && (this.bodyStyle == null ? that.bodyStyle == null : this.bodyStyle.equals(that.bodyStyle))
                && (this.description == null ? that.description == null : this.description.equals(that.description))
                && (this.numberPlate == null ? that.numberPlate == null : this.numberPlate.equals(that.numberPlate))
                && (this.fourWheelDrive == null ? that.fourWheelDrive == null : this.fourWheelDrive.equals(that.fourWheelDrive))
                && (this.cylinders == null ? that.cylinders == null : this.cylinders.equals(that.cylinders))
                && (this.doors == null ? that.doors == null : this.doors.equals(that.doors))
                && (this.engineSize == null ? that.engineSize == null : this.engineSize.equals(that.engineSize))
                && (this.exteriorColour == null ? that.exteriorColour == null : this.exteriorColour.equals(that.exteriorColour))
                && (this.fuelType == null ? that.fuelType == null : this.fuelType.equals(that.fuelType))
                && (this.importHistory == null ? that.importHistory == null : this.importHistory.equals(that.importHistory))
                && (this.numberOfOwners == null ? that.numberOfOwners == null : this.numberOfOwners.equals(that.numberOfOwners))
                && (this.registrationExpiry == null ? that.registrationExpiry == null : this.registrationExpiry.equals(that.registrationExpiry))
                && (this.stereoDescription == null ? that.stereoDescription == null : this.stereoDescription.equals(that.stereoDescription))
                && (this.transmission == null ? that.transmission == null : this.transmission.equals(that.transmission))
                && (this.woFExpiry == null ? that.woFExpiry == null : this.woFExpiry.equals(that.woFExpiry))
                && (this.onRoadCostsIncluded == null ? that.onRoadCostsIncluded == null : this.onRoadCostsIncluded.equals(that.onRoadCostsIncluded))
                && (this.hasAAInspectionReport == null ? that.hasAAInspectionReport == null : this.hasAAInspectionReport.equals(that.hasAAInspectionReport))
                && (this.seats == null ? that.seats == null : this.seats.equals(that.seats))
                && (this.carFeatures == null ? that.carFeatures == null : this.carFeatures.equals(that.carFeatures))
                && (this.photoIds == null ? that.photoIds == null : this.photoIds.equals(that.photoIds))
                && (this.youTubeVideoKey == null ? that.youTubeVideoKey == null : this.youTubeVideoKey.equals(that.youTubeVideoKey))
                && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
                ;
    }

    @Override public int hashCode()
    {
        // Polynomial hash over the same fields that equals compares: each step multiplies the
        // running value by 37 and adds the next field's hash, or 0 for null. For example, with a
        // superclass hash of 1, make hashing to 5 and model null, the first steps give 1 * 37 + 5
        // = 42, then 42 * 37 + 0 = 1554. Because a null field still costs a multiply, field order
        // changes the result, and int overflow on large products wraps without error.
        int result = super.hashCode();

        result *= 37;
        result += (make != null) ? make.hashCode() : 0;

        result *= 37;
        result += (model != null) ? model.hashCode() : 0;

        result *= 37;
        result += (modelDetail != null) ? modelDetail.hashCode() : 0;

        result *= 37;
        result += (kilometres != null) ? kilometres.hashCode() : 0;

        result *= 37;
        result += (year != null) ? year.hashCode() : 0;

        result *= 37;
        result += (bodyStyle != null) ? bodyStyle.hashCode() : 0;

        result *= 37;
        result += (description != null) ? description.hashCode() : 0;

        result *= 37;
        result += (numberPlate != null) ? numberPlate.hashCode() : 0;

        result *= 37;
        result += (fourWheelDrive != null) ? fourWheelDrive.hashCode() : 0;

        result *= 37;
        result += (cylinders != null) ? cylinders.hashCode() : 0;

        result *= 37;
        result += (doors != null) ? doors.hashCode() : 0;

        result *= 37;
        result += (engineSize != null) ? engineSize.hashCode() : 0;

        result *= 37;
        result += (exteriorColour != null) ? exteriorColour.hashCode() : 0;

        result *= 37;
        result += (fuelType != null) ? fuelType.hashCode() : 0;

        result *= 37;
        result += (importHistory != null) ? importHistory.hashCode() : 0;

        result *= 37;
        result += (numberOfOwners != null) ? numberOfOwners.hashCode() : 0;

        result *= 37;
        result += (registrationExpiry != null) ? registrationExpiry.hashCode() : 0;

        result *= 37;
        result += (stereoDescription != null) ? stereoDescription.hashCode() : 0;

        result *= 37;
        result += (transmission != null) ? transmission.hashCode() : 0;

        result *= 37;
        result += (woFExpiry != null) ? woFExpiry.hashCode() : 0;

        result *= 37;
        result += (onRoadCostsIncluded != null) ? onRoadCostsIncluded.hashCode() : 0;

        result *= 37;
        result += (hasAAInspectionReport != null) ? hasAAInspectionReport.hashCode() : 0;

        result *= 37;
        result += (seats != null) ? seats.hashCode() : 0;

        result *= 37;
        result += (carFeatures != null) ? carFeatures.hashCode() : 0;

        result *= 37;
        result += (photoIds != null) ? photoIds.hashCode() : 0;

        result *= 37;
        result += (youTubeVideoKey != null) ? youTubeVideoKey.hashCode() : 0;

        result *= 37;
        result += (vin != null) ? vin.hashCode() : 0;

        return result;
    }

    /**
     * Leaves every field null; equals treats matching null fields as equal, and hashCode counts
     * each of them as 0.
     */
    public CarDetailsMetadata() { }

    /**
     * Takes every field in declaration order and stores each reference as given, without null
     * checks or copies, so the caller's objects are shared with this instance.
     */
    public CarDetailsMetadata(StringFieldMetadata make
            , StringFieldMetadata model
            , StringFieldMetadata modelDetail
            , RangeMetadataInt32 kilometres
            , RangeMetadataInt32 year
            , BodyStyleOptionMetadata bodyStyle
            , StringFieldMetadata description
            , NumberPlateMetadata numberPlate
            , MetadataBase fourWheelDrive
            , CylindersOptionMetadata cylinders
            , CarDoorsOptionMetadata doors
            , RangeMetadataInt32 engineSize
            , StringFieldMetadata exteriorColour
            , FuelTypeOptionMetadata fuelType
            , ImportHistoryOptionMetadata importHistory
            , NumberOfOwnersOptionMetadata numberOfOwners
            , ExpiryMetadata registrationExpiry
            , StringFieldMetadata stereoDescription
            , TransmissionOptionMetadata transmission
            , ExpiryMetadata woFExpiry
            , MetadataBase onRoadCostsIncluded
            , MetadataBase hasAAInspectionReport
            , RangeMetadataInt32 seats
            , CarFeaturesMetadata carFeatures
            , CollectionMetadataBase photoIds
            , StringFieldMetadata youTubeVideoKey
            , StringFieldMetadata vin)
    {
        this.make = make;
        this.model = model;
        this.modelDetail = modelDetail;
        this.kilometres = kilometres;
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
        this.transmission = transmission;
        this.woFExpiry = woFExpiry;
        this.onRoadCostsIncluded = onRoadCostsIncluded;
        this.hasAAInspectionReport = hasAAInspectionReport;
        this.seats = seats;
        this.carFeatures = carFeatures;
        this.photoIds = photoIds;
        this.youTubeVideoKey = youTubeVideoKey;
        this.vin = vin;
    }

    /**
     * Android reads this public static CREATOR field when rebuilding a CarDetailsMetadata from a
     * Parcel; both reading here and writing in writeToParcel go through
     * PaperParcelCarDetailsMetadata.
     */
    public static final Parcelable.Creator<CarDetailsMetadata> CREATOR = PaperParcelCarDetailsMetadata.CREATOR;
    @Override public void writeToParcel(Parcel dest, int flags)
    {
        // Hands all flattening to PaperParcelCarDetailsMetadata, passing the Parcel and flags
        // through unchanged.
        PaperParcelCarDetailsMetadata.writeToParcel(this, dest, flags);
    }
    @Override public int describeContents()
    {
        // Reports no special contents, so the CONTENTS_FILE_DESCRIPTOR bit stays clear.
        return 0;
    }
}
