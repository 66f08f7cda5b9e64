/*
 * Converts a CarDetails to and from an Android Parcel field by field, in one fixed sequence.
 * writeToParcel pushes the twenty-seven values in declaration order, and CREATOR.createFromParcel
 * pops them in exactly that order before passing them to the CarDetails constructor. Strings go
 * through the library's string adapter. Boxed numbers, booleans and dates go through nullable
 * wrappers. The nested plate and feature objects go through adapters built on their own creators.
 * The four static adapters serve both directions, so reading and writing stay in step only while
 * both lists are edited together.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings({
        "CheckReturnValue",
        "Convert2Diamond",
        "FinalClass",
        "Null",
        "SimplifyDiamondOperatorExplicitTypeArguments",
        "SURecklessBooleanExpression",
        "UselessUnboxing",
        "unused",
        "UnnecessaryFinalOnLocalVariableOrParameter",
        "UnusedDeclaration"
})
final class PaperParcelCarDetails {
  // Reads go through CarNumberPlate.CREATOR, so the plate's data sits in that class's own layout
  // in the middle of this record.
  static final TypeAdapter<CarNumberPlate> CAR_NUMBER_PLATE_PARCELABLE_ADAPTER = new ParcelableAdapter<CarNumberPlate>(CarNumberPlate.CREATOR);

  // Date has no parcel form of its own here, so it travels by Java serialization, which takes more
  // space than the int and string fields around it.
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<CarFeatures> CAR_FEATURES_PARCELABLE_ADAPTER = new ParcelableAdapter<CarFeatures>(CarFeatures.CREATOR);

  // Each element goes through a null-safe copy of the integer adapter, so a list such as [3, null,
  // 7] is written and read back element by element. The list as a whole is wrapped again by
  // readNullable and writeNullable where it is used.
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.<Integer>nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  @NonNull
  static final Parcelable.Creator<CarDetails> CREATOR = new Parcelable.Creator<CarDetails>() {
    @Override
    public CarDetails createFromParcel(Parcel source) {
      // The parcel carries no field names, so each read here must take the same type at the same
      // position that writeToParcel wrote. Swapping two reads of the same type would silently swap
      // their values, and a type mismatch shifts every later field.
      String make = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String model = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String modelDetail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Nullable numeric fields are wrapped so that an absent value comes back as null rather than
      // as zero. The writer must use writeNullable for the same field.
      @Nullable Integer year = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer bodyStyle = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      CarNumberPlate numberPlate = CAR_NUMBER_PLATE_PARCELABLE_ADAPTER.readFromParcel(source);
      @Nullable Boolean fourWheelDrive = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      @Nullable Integer cylinders = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer doors = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer engineSize = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String exteriorColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      @Nullable Integer fuelType = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer importHistory = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer numberOfOwners = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Date registrationExpiry = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String stereoDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      @Nullable Boolean onRoadCostsIncluded = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      @Nullable Integer transmission = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Date woFExpiry = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      @Nullable Boolean hasAAInspectionReport = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      @Nullable Integer kilometres = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      @Nullable Integer seats = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      CarFeatures carFeatures = CAR_FEATURES_PARCELABLE_ADAPTER.readFromParcel(source);
      @Nullable List<Integer> photoIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      String youTubeVideoKey = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String vin = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments are passed by position, so this list must follow the constructor's parameter
      // order and not just the read order.
      CarDetails instance = new CarDetails(
          make,
          model,
          modelDetail,
          year,
          bodyStyle,
          description,
          numberPlate,
          fourWheelDrive,
          cylinders,
          doors,
          engineSize,
          exteriorColour,
          fuelType,
          importHistory,
          numberOfOwners,
          registrationExpiry,
          stereoDescription,
          onRoadCostsIncluded,
          transmission,
          woFExpiry,
          hasAAInspectionReport,
          kilometres,
          seats,
          carFeatures,
          photoIds,
          youTubeVideoKey,
          vin
      );
      return instance;
    }

    @Override
    public CarDetails[] newArray(int size) {
      // The Parcelable.Creator contract requires this for building typed arrays; every slot starts
      // as null.
      return new CarDetails[size];
    }
  };

  // Reads the package-private fields directly, which works only because this class shares a
  // package with CarDetails. flags are passed unchanged to every adapter, including the nested
  // parcelables.
  static void writeToParcel(@NonNull CarDetails value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.make, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.model, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.modelDetail, dest, flags);
    Utils.writeNullable(value.year, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.bodyStyle, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.description, dest, flags);
    CAR_NUMBER_PLATE_PARCELABLE_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
    Utils.writeNullable(value.fourWheelDrive, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.cylinders, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.doors, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.engineSize, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.exteriorColour, dest, flags);
    Utils.writeNullable(value.fuelType, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.importHistory, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.numberOfOwners, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.registrationExpiry, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.stereoDescription, dest, flags);
    Utils.writeNullable(value.onRoadCostsIncluded, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.transmission, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.woFExpiry, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.hasAAInspectionReport, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.kilometres, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.seats, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    CAR_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.carFeatures, dest, flags);
    // photoIds is nullable as a whole and null-tolerant per element, which matches the two layers
    // on the read side.
    Utils.writeNullable(value.photoIds, dest, flags, INTEGER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.youTubeVideoKey, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.vin, dest, flags);
  }
}
