/*
 * Converts an EditMembershipRequest to and from an Android Parcel as twelve values in a fixed
 * sequence, read back by the CREATOR and written by writeToParcel. Plain strings go straight
 * through the shared string adapter. Gender, the phone-number list and the closest-town id go
 * through the nullable helpers on both sides. Nothing in the parcel names a field, so both methods
 * must list the fields in the same order.
 */
package nz.co.fenrevel.wrapper.model.request;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Gender;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.Utils;

final class PaperParcelEditMembershipRequest {

  /**
   * Enum adapter for Gender, used here only through the nullable helpers.
   */
  static final TypeAdapter<Gender>
      GENDER_ENUM_ADAPTER =
      new EnumAdapter<Gender>(Gender.class);

  /**
   * Applies the shared string adapter to each element of the phone-number list.
   */
  static final TypeAdapter<List<String>>
      STRING_LIST_ADAPTER =
      new ListAdapter<String>(STRING_ADAPTER);

  static final Parcelable.Creator<EditMembershipRequest>
      CREATOR =
      new Parcelable.Creator<EditMembershipRequest>() {
        public EditMembershipRequest createFromParcel(Parcel source) {
          String _firstName = STRING_ADAPTER.readFromParcel(source);
          String _lastName = STRING_ADAPTER.readFromParcel(source);
          Gender _gender = Utils.readNullable(source, GENDER_ENUM_ADAPTER);
          List<String> _phoneNumbers = Utils.readNullable(source, STRING_LIST_ADAPTER);
          String _streetAddress = STRING_ADAPTER.readFromParcel(source);
          String _streetAddress2 = STRING_ADAPTER.readFromParcel(source);
          String _suburb = STRING_ADAPTER.readFromParcel(source);
          String _city = STRING_ADAPTER.readFromParcel(source);
          String _postcode = STRING_ADAPTER.readFromParcel(source);
          String _country = STRING_ADAPTER.readFromParcel(source);
          // Read as a boxed Integer through readNullable, matching writeNullable on the write
          // side, rather than as a raw int.
          Integer _closestTownId = Utils.readNullable(source, INTEGER_ADAPTER);
          String _autoCompletedAddressId = STRING_ADAPTER.readFromParcel(source);

          // The object is filled through its no-argument constructor and setters only after every
          // read is done. The setter calls may be reordered freely, but the reads above may not.
          EditMembershipRequest model = new EditMembershipRequest();
          model.setFirstName(_firstName);
          model.setLastName(_lastName);
          model.setGender(_gender);
          model.setPhoneNumbers(_phoneNumbers);
          model.setStreetAddress(_streetAddress);
          model.setStreetAddress2(_streetAddress2);
          model.setSuburb(_suburb);
          model.setCity(_city);
          model.setPostcode(_postcode);
          model.setCountry(_country);
          model.setClosestTownId(_closestTownId);
          model.setAutoCompletedAddressId(_autoCompletedAddressId);
          return model;
        }

        public EditMembershipRequest[] newArray(int size) {
          return new EditMembershipRequest[size];
        }
      };

  /**
   * Emits the twelve values in the order createFromParcel reads them, for example the closest-town
   * id eleventh and the auto-completed address id last.
   */
  static void writeToParcel(EditMembershipRequest value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    Utils.writeNullable(value.getGender(), dest, flags, GENDER_ENUM_ADAPTER);
    Utils.writeNullable(value.getPhoneNumbers(), dest, flags, STRING_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getStreetAddress2(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    Utils.writeNullable(value.getClosestTownId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAutoCompletedAddressId(), dest, flags);
  }
}
