/*
 * Converts an Agency to and from a Parcel. writeToParcel emits the int id, ten contact and
 * descriptive strings, the int billing type, the agent list, the licensed flag and the branding.
 * CREATOR reads the same sequence into a new Agency through its setters. Strings and ints need no
 * presence marker, the agent list and the Boolean are wrapped by the nullable helpers, and the
 * branding goes straight through its parcelable adapter with no wrapper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelAgency {
  /**
   * Each agent is written using its own Parcelable encoding, one element at a time, through the
   * list adapter below.
   */
  static final TypeAdapter<Agent> AGENT_PARCELABLE_ADAPTER = new ParcelableAdapter<Agent>(null);

  static final TypeAdapter<List<Agent>> AGENT_LIST_ADAPTER = new ListAdapter<Agent>(AGENT_PARCELABLE_ADAPTER);

  /**
   * Both methods call this adapter directly for branding, at the final position, without the
   * nullable wrapper used for the agent list.
   */
  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER = new ParcelableAdapter<Branding>(null);

  @NonNull
  static final Parcelable.Creator<Agency> CREATOR = new Parcelable.Creator<Agency>() {
    @Override
    public Agency createFromParcel(Parcel source) {
      int id = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String faxNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String website = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // billingType is a raw int, so it has no null state, and whatever int the getter returns is
      // carried through unchanged.
      int billingType = source.readInt();
      List<Agent> agents = Utils.readNullable(source, AGENT_LIST_ADAPTER);
      // The flag is read as a boxed Boolean, so three states survive the round trip: true, false,
      // and null, which is carried by the nullable wrapper's absent marker.
      Boolean licensedPropertyAgency = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Branding branding = BRANDING_PARCELABLE_ADAPTER.readFromParcel(source);

      Agency instance = new Agency();
      instance.setId(id);
      instance.setName(name);
      instance.setAddress(address);
      instance.setSuburb(suburb);
      instance.setCity(city);
      instance.setPhoneNumber(phoneNumber);
      instance.setFaxNumber(faxNumber);
      instance.setEmail(email);
      instance.setWebsite(website);
      instance.setLogo(logo);
      instance.setType(type);
      instance.setBillingType(billingType);
      instance.setAgents(agents);
      instance.setLicensedPropertyAgency(licensedPropertyAgency);
      instance.setBranding(branding);
      return instance;
    }

    @Override
    public Agency[] newArray(int size) {
      return new Agency[size];
    }
  };

  /**
   * The order here is an int, ten strings, an int, a nullable list, a nullable Boolean and the
   * branding. A new property needs a matching read at the same spot in CREATOR, or every later
   * value shifts.
   */
  static void writeToParcel(@NonNull Agency value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getId());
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
    dest.writeInt(value.getBillingType());
    Utils.writeNullable(value.getAgents(), dest, flags, AGENT_LIST_ADAPTER);
    // Pairs with the readNullable at the same position in CREATOR, so a null written here reads
    // back as null there.
    Utils.writeNullable(value.isLicensedPropertyAgency(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), dest, flags);
  }
}
