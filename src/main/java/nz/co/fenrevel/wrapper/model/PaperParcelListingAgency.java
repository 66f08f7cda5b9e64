/*
 * Parcels a ListingAgency as sixteen values: eleven contact and descriptive strings, an int
 * billing type, a nullable list of agents, then request, error description and error.
 * writeToParcel writes them in that sequence. CREATOR reads them back in the same sequence into
 * locals, then creates an empty ListingAgency and applies each value through its setter. Most
 * values are strings, so a reordering mistake would not fail; it would put one string into another
 * field. Both sequences must therefore be edited together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingAgency {

  /**
   * Element adapter for a single agent. LISTING_AGENCY_AGENT_LIST_ADAPTER below wraps it, so it
   * must be initialised first, which the textual order of static fields in this class ensures.
   */
  static final TypeAdapter<ListingAgencyAgent> LISTING_AGENCY_AGENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingAgencyAgent>(null);

  static final TypeAdapter<List<ListingAgencyAgent>> LISTING_AGENCY_AGENT_LIST_ADAPTER =
      new ListAdapter<ListingAgencyAgent>(LISTING_AGENCY_AGENT_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static void writeToParcel(@NonNull ListingAgency value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    // The billing type is an unboxed int written without a null marker, so it is always present
    // and is read back with a plain readInt.
    dest.writeInt(value.getBillingType());
    // The agents list may be null, so it is wrapped by writeNullable. The list adapter writes each
    // element through the parcelable agent adapter.
    Utils.writeNullable(value.getAgents(), dest, flags, LISTING_AGENCY_AGENT_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<ListingAgency> CREATOR =
      new Parcelable.Creator<ListingAgency>() {
        @Override
        public ListingAgency createFromParcel(Parcel in) {
          String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String address = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String city = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String faxNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String email = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String website = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String type = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Read at position twelve, right after the eleven strings, matching the writeInt in
          // writeToParcel.
          int billingType = in.readInt();
          List<ListingAgencyAgent> agents = Utils.readNullable(in, LISTING_AGENCY_AGENT_LIST_ADAPTER);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);
          // All sixteen values are read before the object is built, so the setter calls below can
          // run in any order. Only the reads above must follow the write order.
          ListingAgency result = new ListingAgency();
          result.setId(id);
          result.setName(name);
          result.setAddress(address);
          result.setSuburb(suburb);
          result.setCity(city);
          result.setPhoneNumber(phoneNumber);
          result.setFaxNumber(faxNumber);
          result.setEmail(email);
          result.setWebsite(website);
          result.setLogo(logo);
          result.setType(type);
          result.setBillingType(billingType);
          result.setAgents(agents);
          result.setRequest(request);
          result.setErrorDescription(errorDescription);
          result.setError(error);
          return result;
        }

        @Override
        public ListingAgency[] newArray(int size) {
          return new ListingAgency[size];
        }
      };
}
