/*
 * Writes a PersonalRegistrationModel into an Android Parcel and reads it back as a Parcelable
 * creator. writeToParcel and createFromParcel walk the same 24 fields in the same order, strings
 * and lists through adapters, boxed numbers and enums through the nullable helpers, and booleans
 * as ints. Nothing records field names in the parcel, so a field added, dropped or moved on one
 * side must match on the other, or every later read shifts onto the wrong bytes.
 */
package nz.co.fenrevel.common.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.registration.model.parcelable.ParcelableList;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;
import nz.co.fenrevel.wrapper.model.Country;
import nz.co.fenrevel.wrapper.model.Gender;
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPersonalRegistrationModel {

  /**
   * Shared static adapters, built once and used for both reading and writing.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<Gender> GENDER_ENUM_ADAPTER = new EnumAdapter<Gender>(Gender.class);

  static final TypeAdapter<Country> COUNTRY_ENUM_ADAPTER = new EnumAdapter<Country>(Country.class);

  /**
   * Built with a null creator, unlike the address suggestion adapter, which passes
   * AddressSuggestion.CREATOR.
   */
  static final TypeAdapter<ParcelableList<JSONTwoTierLocality>> J_S_O_N_TWO_TIER_LOCALITY_PARCELABLE_LIST_PARCELABLE_ADAPTER = new ParcelableAdapter<ParcelableList<JSONTwoTierLocality>>(null);

  static final TypeAdapter<AddressSuggestion> ADDRESS_SUGGESTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AddressSuggestion>(AddressSuggestion.CREATOR);

  /**
   * Must be declared after ADDRESS_SUGGESTION_PARCELABLE_ADAPTER: referring to a later static
   * field by its simple name is an illegal forward reference in Java.
   */
  static final TypeAdapter<List<AddressSuggestion>> ADDRESS_SUGGESTION_LIST_ADAPTER = new ListAdapter<AddressSuggestion>(ADDRESS_SUGGESTION_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PersonalRegistrationModel> CREATOR = new Parcelable.Creator<PersonalRegistrationModel>() {
    @Override
    public PersonalRegistrationModel createFromParcel(Parcel parcel) {
      // Reads follow the exact write order of writeToParcel, email first and
      // regionSelectDialogVisible last.
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<String> phoneNumbers = STRING_LIST_ADAPTER.readFromParcel(parcel);
      // readNullable pairs with writeNullable, so a birth year written as null comes back as null,
      // not 0.
      Integer birthYear = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer birthMonth = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer birthDay = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Gender genderSelection = Utils.readNullable(parcel, GENDER_ENUM_ADAPTER);
      Country countrySelection = Utils.readNullable(parcel, COUNTRY_ENUM_ADAPTER);
      String username = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String streetAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String addressCity = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String postcode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer closestRegionId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer closestTownId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String autoCompletedAddressId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      ParcelableList<JSONTwoTierLocality> localitiesList = J_S_O_N_TWO_TIER_LOCALITY_PARCELABLE_LIST_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<AddressSuggestion> suggestionsList = ADDRESS_SUGGESTION_LIST_ADAPTER.readFromParcel(parcel);
      String usernameSuggestion = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Only the value 1 reads as true: writing true stores 1 and reads back true, while 0 or any
      // other int reads as false.
      boolean emailValid = parcel.readInt() == 1;
      boolean manualAddressInputVisible = parcel.readInt() == 1;
      boolean regionSelectDialogVisible = parcel.readInt() == 1;
      // Arguments are passed in the same order they were read, which must match the model
      // constructor's parameter order.
      return new PersonalRegistrationModel(email, password, firstName, lastName, phoneNumbers, birthYear, birthMonth, birthDay, genderSelection, countrySelection, username, streetAddress, suburb, addressCity, postcode, closestRegionId, closestTownId, autoCompletedAddressId, localitiesList, suggestionsList, usernameSuggestion, emailValid, manualAddressInputVisible, regionSelectDialogVisible);
    }

    @Override
    public PersonalRegistrationModel[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the platform to fill.
      return new PersonalRegistrationModel[size];
    }
  };

  /**
   * Each write here must stay in step with the matching read in CREATOR.createFromParcel.
   */
  static void writeToParcel(@NonNull PersonalRegistrationModel value, @NonNull Parcel dest, int describeContentsFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, describeContentsFlags);
    STRING_LIST_ADAPTER.writeToParcel(value.getPhoneNumbers(), dest, describeContentsFlags);
    // Nullable write for boxed fields, so a missing birth date part survives the round trip.
    Utils.writeNullable(value.getBirthYear(), dest, describeContentsFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBirthMonth(), dest, describeContentsFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBirthDay(), dest, describeContentsFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getGenderSelection(), dest, describeContentsFlags, GENDER_ENUM_ADAPTER);
    Utils.writeNullable(value.getCountrySelection(), dest, describeContentsFlags, COUNTRY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsername(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressCity(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, describeContentsFlags);
    Utils.writeNullable(value.getClosestRegionId(), dest, describeContentsFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getClosestTownId(), dest, describeContentsFlags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAutoCompletedAddressId(), dest, describeContentsFlags);
    // Both list adapters write the whole list, and each element goes through the element adapter
    // it was built with.
    J_S_O_N_TWO_TIER_LOCALITY_PARCELABLE_LIST_PARCELABLE_ADAPTER.writeToParcel(value.getLocalitiesList(), dest, describeContentsFlags);
    ADDRESS_SUGGESTION_LIST_ADAPTER.writeToParcel(value.getSuggestionsList(), dest, describeContentsFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsernameSuggestion(), dest, describeContentsFlags);
    // Booleans are stored as ints, 1 for true and 0 for false, and read back by comparing with 1.
    dest.writeInt(value.getEmailValid() ? 1 : 0);
    dest.writeInt(value.getManualAddressInputVisible() ? 1 : 0);
    // Last field written, matching the last read in createFromParcel.
    dest.writeInt(value.getRegionSelectDialogVisible() ? 1 : 0);
  }
}
