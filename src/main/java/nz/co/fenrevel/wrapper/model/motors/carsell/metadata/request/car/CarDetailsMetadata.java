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

/**
 * Metadata for every car detail field in a car-sell request. Parcelling goes through the generated
 * PaperParcelCarDetailsMetadata class. Any field added here must also be added to equals, hashCode
 * and the full constructor, or those three will disagree.
 */
@Instrumented
@PaperParcel
public final class CarDetailsMetadata extends MetadataBase implements Parcelable
{
    StringFieldMetadata make;
    StringFieldMetadata model;
    StringFieldMetadata modelDetail;

    RangeMetadataInt32 kilometres;
    RangeMetadataInt32 year;

    BodyStyleOptionMetadata bodyStyle;
    StringFieldMetadata description;
    NumberPlateMetadata numberPlate;
    MetadataBase fourWheelDrive;

    CylindersOptionMetadata cylinders;
    CarDoorsOptionMetadata doors;
    RangeMetadataInt32 engineSize;

    StringFieldMetadata exteriorColour;
    FuelTypeOptionMetadata fuelType;
    ImportHistoryOptionMetadata importHistory;
    NumberOfOwnersOptionMetadata numberOfOwners;
    ExpiryMetadata registrationExpiry;
    StringFieldMetadata stereoDescription;
    TransmissionOptionMetadata transmission;
    ExpiryMetadata woFExpiry;

    MetadataBase onRoadCostsIncluded;
    MetadataBase hasAAInspectionReport;

    RangeMetadataInt32 seats;
    CarFeaturesMetadata carFeatures;

    CollectionMetadataBase photoIds;
    StringFieldMetadata youTubeVideoKey;

    StringFieldMetadata vin;

    @Override public boolean equals(Object other)
    {
        if (other == this)
            return true;

        if (!(other instanceof CarDetailsMetadata))
            return false;

        CarDetailsMetadata that = (CarDetailsMetadata)other;

        // Every field is compared by reference identity, not by equals. Two instances match only
        // when each field holds the same object or both hold null. The superclass state is not
        // compared.
        return (this.make == that.make)
                && (this.model == that.model)
                && (this.modelDetail == that.modelDetail)
                && (this.kilometres == that.kilometres)
                && (this.year == that.year)
                && (this.bodyStyle == that.bodyStyle)
                && (this.description == that.description)
                && (this.numberPlate == that.numberPlate)
                && (this.fourWheelDrive == that.fourWheelDrive)
                && (this.cylinders == that.cylinders)
                && (this.doors == that.doors)
                && (this.engineSize == that.engineSize)
                && (this.exteriorColour == that.exteriorColour)
                && (this.fuelType == that.fuelType)
                && (this.importHistory == that.importHistory)
                && (this.numberOfOwners == that.numberOfOwners)
                && (this.registrationExpiry == that.registrationExpiry)
                && (this.stereoDescription == that.stereoDescription)
                && (this.transmission == that.transmission)
                && (this.woFExpiry == that.woFExpiry)
                && (this.onRoadCostsIncluded == that.onRoadCostsIncluded)
                && (this.hasAAInspectionReport == that.hasAAInspectionReport)
                && (this.seats == that.seats)
                && (this.carFeatures == that.carFeatures)
                && (this.photoIds == that.photoIds)
                && (this.youTubeVideoKey == that.youTubeVideoKey)
                && (this.vin == that.vin)
                ;
    }

    /**
     * Each field is folded in as result = result*37 + fieldHash, in declaration order, starting
     * from the superclass hash. A null field contributes 0. With super hash 1 and fields hashing 2
     * then 3, the first two steps give 1*37+2 = 39, then 39*37+3 = 1446. Across 27 fields the
     * value wraps on int overflow, which is harmless. Reordering fields changes every hash, so any
     * cached hash values would become stale.
     */
    @Override public int hashCode()
    {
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
     * No-argument constructor leaves every field null. Null fields still work in equals and
     * hashCode.
     */
    public CarDetailsMetadata() { }

    /**
     * Arguments follow field declaration order. Several share a type: StringFieldMetadata,
     * RangeMetadataInt32, MetadataBase and ExpiryMetadata each appear more than once. Swapping two
     * same-typed arguments still compiles but stores the values under the wrong field.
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
     * The Creator comes from the generated PaperParcel class, so reading a parcel must mirror
     * writeToParcel in that same class.
     */
    public static final Parcelable.Creator<CarDetailsMetadata> CREATOR = PaperParcelCarDetailsMetadata.CREATOR;
    @Override public void writeToParcel(Parcel dest, int flags)
    {
        PaperParcelCarDetailsMetadata.writeToParcel(this, dest, flags);
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override public int describeContents()
    {
        return 0;
    }
}
