/*
 * Copies a PropertyDataDetails into an Android Parcel and rebuilds it from one, field by field. A
 * Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * values in exactly the same order. Adding, removing or moving a field on one side only shifts
 * every later read. Both directions share the static TypeAdapter fields, which handle the date,
 * the enums, the nested parcelables and the lists. Reading passes the first 38 values to the
 * constructor and applies the last two booleans through setters.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction;
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate;
import nz.co.fenrevel.wrapper.model.response.Sale;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

// @formatter:off
final class PaperParcelPropertyDataDetails {

  /**
   * Writes Date values with Java serialization. It is used only through the nullable wrapper, for
   * the rateable valuation date.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  /**
   * Built without a creator, as is the prediction adapter below, whereas the PropertyEstimate
   * adapter is given PropertyEstimate.CREATOR.
   */
  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Sale>(null);

  /**
   * Declared after the element adapter it wraps because static initializers run top to bottom. The
   * list adapter delegates each element's read and write to that adapter.
   */
  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER =
      new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

  /**
   * Every enum adapter is used only through Utils.readNullable and writeNullable, so each of these
   * enum fields may be null on both sides.
   */
  static final TypeAdapter<DecadeBuilt> DECADE_BUILT_ENUM_ADAPTER =
      new EnumAdapter<DecadeBuilt>(DecadeBuilt.class);

  static final TypeAdapter<Contour> CONTOUR_ENUM_ADAPTER =
      new EnumAdapter<Contour>(Contour.class);

  static final TypeAdapter<ViewScope> VIEW_SCOPE_ENUM_ADAPTER =
      new EnumAdapter<ViewScope>(ViewScope.class);

  static final TypeAdapter<ViewType> VIEW_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ViewType>(ViewType.class);

  static final TypeAdapter<WallMaterial> WALL_MATERIAL_ENUM_ADAPTER =
      new EnumAdapter<WallMaterial>(WallMaterial.class);

  static final TypeAdapter<WallCondition> WALL_CONDITION_ENUM_ADAPTER =
      new EnumAdapter<WallCondition>(WallCondition.class);

  static final TypeAdapter<RoofMaterial> ROOF_MATERIAL_ENUM_ADAPTER =
      new EnumAdapter<RoofMaterial>(RoofMaterial.class);

  static final TypeAdapter<RoofCondition> ROOF_CONDITION_ENUM_ADAPTER =
      new EnumAdapter<RoofCondition>(RoofCondition.class);

  static final TypeAdapter<AutomatedValuationModelPrediction> AUTOMATED_VALUATION_MODEL_PREDICTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AutomatedValuationModelPrediction>(null);

  /**
   * Both this list and the estimate list below go through the nullable wrapper. The sales list
   * does not.
   */
  static final TypeAdapter<List<AutomatedValuationModelPrediction>> AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER =
      new ListAdapter<AutomatedValuationModelPrediction>(AUTOMATED_VALUATION_MODEL_PREDICTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<PropertyEstimate> PROPERTY_ESTIMATE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PropertyEstimate>(PropertyEstimate.CREATOR);

  static final TypeAdapter<List<PropertyEstimate>> PROPERTY_ESTIMATE_LIST_ADAPTER =
      new ListAdapter<PropertyEstimate>(PROPERTY_ESTIMATE_PARCELABLE_ADAPTER);


  /**
   * Rebuilds a PropertyDataDetails from a stream produced by writeToParcel.
   */
  static final Creator<PropertyDataDetails> CREATOR = new Creator<PropertyDataDetails>() {

    @NonNull
    @Override
    public PropertyDataDetails createFromParcel(@NonNull Parcel source) {
      // Reads mirror writeToParcel one to one. id, latitude and longitude are primitives and
      // cannot be null. Plain strings go through STRING_ADAPTER, and boxed numbers use
      // readNullable, so a value written as null comes back as null.
      int id0 = source.readInt();
      String situationNumber1 = STRING_ADAPTER.readFromParcel(source);
      String street2 = STRING_ADAPTER.readFromParcel(source);
      String suburb3 = STRING_ADAPTER.readFromParcel(source);
      String town4 = STRING_ADAPTER.readFromParcel(source);
      Integer bedrooms5 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer bathrooms6 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer floorArea7 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer landArea8 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer rateableValue9 = Utils.readNullable(source, INTEGER_ADAPTER);
      Date rateableValuationDate10 = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      double latitude11 = source.readDouble();
      double longitude12 = source.readDouble();
      String propertyType13 = STRING_ADAPTER.readFromParcel(source);
      String propertyTypeGroup14 = STRING_ADAPTER.readFromParcel(source);
      // sales is read with the list adapter directly, not through readNullable, matching the write
      // side. If the two stop matching, every later field is misread.
      List<Sale> sales15 = SALE_LIST_ADAPTER.readFromParcel(source);
      Integer landValue16 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer improvementValue17 = Utils.readNullable(source, INTEGER_ADAPTER);
      DecadeBuilt decadeBuilt18 = Utils.readNullable(source, DECADE_BUILT_ENUM_ADAPTER);
      Integer offStreetParkingCount19 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer garageUnderMainRoofCount20 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer garageFreeStandingCount21 = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer buildingSiteCover22 = Utils.readNullable(source, INTEGER_ADAPTER);
      Contour contour23 = Utils.readNullable(source, CONTOUR_ENUM_ADAPTER);
      ViewScope viewScope24 = Utils.readNullable(source, VIEW_SCOPE_ENUM_ADAPTER);
      ViewType viewType25 = Utils.readNullable(source, VIEW_TYPE_ENUM_ADAPTER);
      WallMaterial wallMaterial26 = Utils.readNullable(source, WALL_MATERIAL_ENUM_ADAPTER);
      WallCondition wallCondition27 = Utils.readNullable(source, WALL_CONDITION_ENUM_ADAPTER);
      RoofMaterial roofMaterial28 = Utils.readNullable(source, ROOF_MATERIAL_ENUM_ADAPTER);
      RoofCondition roofCondition29 = Utils.readNullable(source, ROOF_CONDITION_ENUM_ADAPTER);
      // Booleans travel as ints: 1 reads as true, and any other value, including 0, reads as
      // false.
      boolean hasOtherImprovements30 = source.readInt() == 1;
      String otherImprovementsDescription31 = STRING_ADAPTER.readFromParcel(source);
      // The local names here differ from the getters used when writing:
      // isAutomatedValuationModelDisabled, getMatchedListingId, getPlaceId and getEstimates. Only
      // position links each pair, so keep this order aligned with writeToParcel.
      boolean disableAutomatedValuationModelPrediction32 = source.readInt() == 1;
      String listingId33 = STRING_ADAPTER.readFromParcel(source);
      String propertyDataGuid34 = STRING_ADAPTER.readFromParcel(source);
      String mapId35 = STRING_ADAPTER.readFromParcel(source);
      List<AutomatedValuationModelPrediction> automatedValuationModelPredictions36 = Utils.readNullable(source, AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER);
      List<PropertyEstimate> propertyEstimates37 = Utils.readNullable(source, PROPERTY_ESTIMATE_LIST_ADAPTER);
      // These two are read last because they were written last. They are not constructor
      // arguments, so they are applied after construction.
      boolean hasDeck38 = source.readInt() == 1;
      boolean hasLaundryOrWorkshop39 = source.readInt() == 1;
      // The constructor receives the 38 values read so far, in read order from id0 through
      // propertyEstimates37.
      PropertyDataDetails propertyDataDetails = new PropertyDataDetails(
          id0,
          situationNumber1,
          street2,
          suburb3,
          town4,
          bedrooms5,
          bathrooms6,
          floorArea7,
          landArea8,
          rateableValue9,
          rateableValuationDate10,
          latitude11,
          longitude12,
          propertyType13,
          propertyTypeGroup14,
          sales15,
          landValue16,
          improvementValue17,
          decadeBuilt18,
          offStreetParkingCount19,
          garageUnderMainRoofCount20,
          garageFreeStandingCount21,
          buildingSiteCover22,
          contour23,
          viewScope24,
          viewType25,
          wallMaterial26,
          wallCondition27,
          roofMaterial28,
          roofCondition29,
          hasOtherImprovements30,
          otherImprovementsDescription31,
          disableAutomatedValuationModelPrediction32,
          listingId33,
          propertyDataGuid34,
          mapId35,
          automatedValuationModelPredictions36,
          propertyEstimates37
      );
      propertyDataDetails.setHasDeck(hasDeck38);
      propertyDataDetails.setHasLaundryOrWorkshop(hasLaundryOrWorkshop39);
      return propertyDataDetails;
    }

    @NonNull
    @Override
    public PropertyDataDetails[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the Parcel machinery to
      // fill.
      return new PropertyDataDetails[size];
    }
  };

  /**
   * Writes every field of value in the order createFromParcel expects. value must be non-null
   * because its getters are called directly, and flags is passed unchanged to each adapter.
   */
  static void writeToParcel(@SuppressWarnings("TypeMayBeWeakened") PropertyDataDetails value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
    Utils.writeNullable(value.getBedrooms(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getBathrooms(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getFloorArea(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getLandArea(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValue(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValuationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
    SALE_LIST_ADAPTER.writeToParcel(value.getSales(), dest, flags);
    Utils.writeNullable(value.getLandValue(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getImprovementValue(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getDecadeBuilt(), dest, flags, DECADE_BUILT_ENUM_ADAPTER);
    Utils.writeNullable(value.getOffStreetParkingCount(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getGarageUnderMainRoofCount(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getGarageFreeStandingCount(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getBuildingSiteCover(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getContour(), dest, flags, CONTOUR_ENUM_ADAPTER);
    Utils.writeNullable(value.getViewScope(), dest, flags, VIEW_SCOPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getViewType(), dest, flags, VIEW_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getWallMaterial(), dest, flags, WALL_MATERIAL_ENUM_ADAPTER);
    Utils.writeNullable(value.getWallCondition(), dest, flags, WALL_CONDITION_ENUM_ADAPTER);
    Utils.writeNullable(value.getRoofMaterial(), dest, flags, ROOF_MATERIAL_ENUM_ADAPTER);
    Utils.writeNullable(value.getRoofCondition(), dest, flags, ROOF_CONDITION_ENUM_ADAPTER);
    // For example, true writes 1 and false writes 0, which createFromParcel turns back into true
    // and false with its == 1 test.
    dest.writeInt(value.getHasOtherImprovements() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getOtherImprovementsDescription(), dest, flags);
    // This flag is read back as disableAutomatedValuationModelPrediction. Both sides must keep it
    // between the other-improvements description and the listing id.
    dest.writeInt(value.isAutomatedValuationModelDisabled() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getMatchedListingId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPlaceId(), dest, flags);
    Utils.writeNullable(value.getAutomatedValuationModelPredictions(), dest, flags, AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER);
    Utils.writeNullable(value.getEstimates(), dest, flags, PROPERTY_ESTIMATE_LIST_ADAPTER);
    // These are written after the estimate list and read after it too. A new field appended here
    // needs a matching read at the same point in createFromParcel.
    dest.writeInt(value.hasDeck() ? 1 : 0);
    dest.writeInt(value.hasLaundryOrWorkshop() ? 1 : 0);
  }

}
