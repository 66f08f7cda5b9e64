/*
 * Converts a ListingAgencyAgent to Parcel data and back so the object can cross Android Parcel
 * boundaries. writeToParcel writes the eight string properties in a fixed order through the
 * library's string adapter. CREATOR.createFromParcel reads them back in the same order into
 * locals, then builds a new agent with its no-argument constructor and setters. The parcel carries
 * no field names or tags, so the two sides must stay aligned. Adding, removing or reordering a
 * field on one side only shifts every later read onto the wrong value.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelListingAgencyAgent {
  @NonNull
  static final Parcelable.Creator<ListingAgencyAgent> CREATOR
      = new Parcelable.Creator<ListingAgencyAgent>() {
    @Override
    public ListingAgencyAgent createFromParcel(Parcel parcel) {
      // Reads must follow the write order in writeToParcel exactly, so firstName is read last
      // because it is written last.
      String fullName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String position = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String officePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String faxNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String homePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      ListingAgencyAgent value = new ListingAgencyAgent();
      value.setFullName(fullName);
      value.setPosition(position);
      value.setMobilePhoneNumber(mobilePhoneNumber);
      value.setOfficePhoneNumber(officePhoneNumber);
      value.setEmail(email);
      value.setFaxNumber(faxNumber);
      value.setHomePhoneNumber(homePhoneNumber);
      value.setFirstName(firstName);
      return value;
    }

    @Override
    public ListingAgencyAgent[] newArray(int size) {
      // Returns an array of nulls of the requested length, and a size of 0 gives an empty array.
      return new ListingAgencyAgent[size];
    }
  };

  /**
   * Writes each getter result in the order createFromParcel reads them, and passes flags unchanged
   * to every adapter call.
   */
  static void writeToParcel(@NonNull ListingAgencyAgent value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPosition(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfficePhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), parcel, flags);
  }
}
