/*
 * Flattens a CarDetailsMetadata into an Android Parcel and rebuilds it from one, so the object can
 * travel in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel walk the same fixed
 * sequence. First come 27 nested metadata values, each through a shared adapter for its type, then
 * two strings and three booleans. A Parcel holds no field names, so the two sequences must stay in
 * lockstep. Adding, removing or reordering a field on one side only shifts every later read onto
 * the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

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

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCarDetailsMetadata {
  /**
   * One adapter per field type, shared by every field of that type. This one serves eight fields:
   * make, model, modelDetail, description, exteriorColour, stereoDescription, youTubeVideoKey and
   * vin.
   */
  static final TypeAdapter<StringFieldMetadata> STRING_FIELD_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<StringFieldMetadata>(null);

  /**
   * Serves four range fields: kilometres, year, engineSize and seats.
   */
  static final TypeAdapter<RangeMetadataInt32> RANGE_METADATA_INT32_PARCELABLE_ADAPTER = new ParcelableAdapter<RangeMetadataInt32>(null);

  static final TypeAdapter<BodyStyleOptionMetadata> BODY_STYLE_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<BodyStyleOptionMetadata>(null);

  /**
   * numberPlate is itself a NumberPlateMetadata, the type whose layout
   * PaperParcelNumberPlateMetadata defines, so its fields are nested inside this parcel.
   */
  static final TypeAdapter<NumberPlateMetadata> NUMBER_PLATE_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<NumberPlateMetadata>(null);

  /**
   * Shared by fourWheelDrive, onRoadCostsIncluded and hasAAInspectionReport, which are all typed
   * only as MetadataBase.
   */
  static final TypeAdapter<MetadataBase> METADATA_BASE_PARCELABLE_ADAPTER = new ParcelableAdapter<MetadataBase>(null);

  static final TypeAdapter<CylindersOptionMetadata> CYLINDERS_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<CylindersOptionMetadata>(null);

  static final TypeAdapter<CarDoorsOptionMetadata> CAR_DOORS_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<CarDoorsOptionMetadata>(null);

  static final TypeAdapter<FuelTypeOptionMetadata> FUEL_TYPE_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<FuelTypeOptionMetadata>(null);

  static final TypeAdapter<ImportHistoryOptionMetadata> IMPORT_HISTORY_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<ImportHistoryOptionMetadata>(null);

  static final TypeAdapter<NumberOfOwnersOptionMetadata> NUMBER_OF_OWNERS_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<NumberOfOwnersOptionMetadata>(null);

  /**
   * Used twice, for registrationExpiry and for woFExpiry.
   */
  static final TypeAdapter<ExpiryMetadata> EXPIRY_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<ExpiryMetadata>(null);

  static final TypeAdapter<TransmissionOptionMetadata> TRANSMISSION_OPTION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<TransmissionOptionMetadata>(null);

  static final TypeAdapter<CarFeaturesMetadata> CAR_FEATURES_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<CarFeaturesMetadata>(null);

  static final TypeAdapter<CollectionMetadataBase> COLLECTION_METADATA_BASE_PARCELABLE_ADAPTER = new ParcelableAdapter<CollectionMetadataBase>(null);

  @NonNull
  static final Parcelable.Creator<CarDetailsMetadata> CREATOR = new Parcelable.Creator<CarDetailsMetadata>() {
    @Override
    public CarDetailsMetadata createFromParcel(Parcel script) {
      StringFieldMetadata make = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata model = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata modelDetail = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      RangeMetadataInt32 kilometres = RANGE_METADATA_INT32_PARCELABLE_ADAPTER.readFromParcel(script);
      RangeMetadataInt32 year = RANGE_METADATA_INT32_PARCELABLE_ADAPTER.readFromParcel(script);
      BodyStyleOptionMetadata bodyStyle = BODY_STYLE_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata description = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      NumberPlateMetadata numberPlate = NUMBER_PLATE_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      MetadataBase fourWheelDrive = METADATA_BASE_PARCELABLE_ADAPTER.readFromParcel(script);
      CylindersOptionMetadata cylinders = CYLINDERS_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      CarDoorsOptionMetadata doors = CAR_DOORS_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      RangeMetadataInt32 engineSize = RANGE_METADATA_INT32_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata exteriorColour = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      FuelTypeOptionMetadata fuelType = FUEL_TYPE_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      ImportHistoryOptionMetadata importHistory = IMPORT_HISTORY_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      NumberOfOwnersOptionMetadata numberOfOwners = NUMBER_OF_OWNERS_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      ExpiryMetadata registrationExpiry = EXPIRY_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata stereoDescription = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      TransmissionOptionMetadata transmission = TRANSMISSION_OPTION_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      // woFExpiry sits after transmission rather than beside registrationExpiry because that is
      // its position on the write side, and the positions must match.
      ExpiryMetadata woFExpiry = EXPIRY_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      MetadataBase onRoadCostsIncluded = METADATA_BASE_PARCELABLE_ADAPTER.readFromParcel(script);
      MetadataBase hasAAInspectionReport = METADATA_BASE_PARCELABLE_ADAPTER.readFromParcel(script);
      RangeMetadataInt32 seats = RANGE_METADATA_INT32_PARCELABLE_ADAPTER.readFromParcel(script);
      CarFeaturesMetadata carFeatures = CAR_FEATURES_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      CollectionMetadataBase photoIds = COLLECTION_METADATA_BASE_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata youTubeVideoKey = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      StringFieldMetadata vin = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);

      // The constructor takes 27 positional arguments, and several share a type (eight are
      // StringFieldMetadata). Swapping two same-typed arguments still compiles but silently
      // mislabels the data.
      CarDetailsMetadata carDetailsMetadata = new CarDetailsMetadata(make, model, modelDetail, kilometres, year, bodyStyle, description, numberPlate, fourWheelDrive, cylinders, doors, engineSize, exteriorColour, fuelType, importHistory, numberOfOwners, registrationExpiry, stereoDescription, transmission, woFExpiry, onRoadCostsIncluded, hasAAInspectionReport, seats, carFeatures, photoIds, youTubeVideoKey, vin);
      // displayName, dataType and the three flags are not constructor parameters, so they are set
      // on the built object. They come last in the stream because writeToParcel writes them last.
      carDetailsMetadata.displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(script);
      carDetailsMetadata.dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(script);
      // Booleans travel as ints, and only 1 maps to true, so 0 or any other value reads as false.
      // For example, required true is written as 1 and read back as 1 == 1, giving true.
      carDetailsMetadata.required = script.readInt() == 1;
      carDetailsMetadata.readOnly = script.readInt() == 1;
      carDetailsMetadata.unavailable = script.readInt() == 1;

      return carDetailsMetadata;
    }

    @Override
    public CarDetailsMetadata[] newArray(int size) {
      return new CarDetailsMetadata[size];
    }
  };

  /**
   * Writes the object field by field in the sequence createFromParcel expects. Here script is the
   * CarDetailsMetadata being written, and flags is passed unchanged to each nested adapter.
   */
  static void writeToParcel(@NonNull CarDetailsMetadata script, @NonNull Parcel dest, int flags) {
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.make, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.model, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.modelDetail, dest, flags);
    RANGE_METADATA_INT32_PARCELABLE_ADAPTER.writeToParcel(script.kilometres, dest, flags);
    RANGE_METADATA_INT32_PARCELABLE_ADAPTER.writeToParcel(script.year, dest, flags);
    BODY_STYLE_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.bodyStyle, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.description, dest, flags);
    NUMBER_PLATE_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.numberPlate, dest, flags);
    METADATA_BASE_PARCELABLE_ADAPTER.writeToParcel(script.fourWheelDrive, dest, flags);
    CYLINDERS_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.cylinders, dest, flags);
    CAR_DOORS_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.doors, dest, flags);
    RANGE_METADATA_INT32_PARCELABLE_ADAPTER.writeToParcel(script.engineSize, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.exteriorColour, dest, flags);
    FUEL_TYPE_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.fuelType, dest, flags);
    IMPORT_HISTORY_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.importHistory, dest, flags);
    NUMBER_OF_OWNERS_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.numberOfOwners, dest, flags);
    EXPIRY_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.registrationExpiry, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.stereoDescription, dest, flags);
    TRANSMISSION_OPTION_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.transmission, dest, flags);
    EXPIRY_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.woFExpiry, dest, flags);
    METADATA_BASE_PARCELABLE_ADAPTER.writeToParcel(script.onRoadCostsIncluded, dest, flags);
    METADATA_BASE_PARCELABLE_ADAPTER.writeToParcel(script.hasAAInspectionReport, dest, flags);
    RANGE_METADATA_INT32_PARCELABLE_ADAPTER.writeToParcel(script.seats, dest, flags);
    CAR_FEATURES_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.carFeatures, dest, flags);
    COLLECTION_METADATA_BASE_PARCELABLE_ADAPTER.writeToParcel(script.photoIds, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.youTubeVideoKey, dest, flags);
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.vin, dest, flags);
    // The values set outside the constructor follow all 27 car fields. This is the same tail, in
    // the same order, that NumberPlateMetadata's writer uses.
    StaticAdapters.STRING_ADAPTER.writeToParcel(script.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(script.dataType, dest, flags);
    // Each boolean takes a full int: true is written as 1 and false as 0.
    dest.writeInt(script.required ? 1 : 0);
    dest.writeInt(script.readOnly ? 1 : 0);
    dest.writeInt(script.unavailable ? 1 : 0);
  }
}
