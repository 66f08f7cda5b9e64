/*
 * Parcels a JobProfileBasics with twelve fields: nine strings, a nested PhoneNumber and a nested
 * JobLocation written through their own Parcelable forms, and an optional list of ActionLinks.
 * writeToParcel writes them in the constructor's argument order. CREATOR reads them back in
 * exactly that order before calling the twelve-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelJobProfileBasics {
  /**
   * Element adapters for the two nested single objects and for the link list entries. Phone and
   * location are read without readNullable, so how they handle null depends entirely on these
   * adapters.
   */
  static final TypeAdapter<PhoneNumber> PHONE_NUMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobLocation> JOB_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ActionLink> ACTION_LINK_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ActionLink>> ACTION_LINK_LIST_ADAPTER = new ListAdapter<>(ACTION_LINK_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<JobProfileBasics> CREATOR = new Parcelable.Creator<JobProfileBasics>() {
    @Override
    public JobProfileBasics createFromParcel(@NonNull Parcel source) {
      String key = STRING_ADAPTER.readFromParcel(source);
      String name = STRING_ADAPTER.readFromParcel(source);
      String firstName = STRING_ADAPTER.readFromParcel(source);
      String lastName = STRING_ADAPTER.readFromParcel(source);
      String label = STRING_ADAPTER.readFromParcel(source);
      String email = STRING_ADAPTER.readFromParcel(source);
      // The phone number sits between email and website in the stream. Moving this read without
      // moving the matching write in writeToParcel would make every later field decode from the
      // wrong bytes.
      PhoneNumber phone = PHONE_NUMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String website = STRING_ADAPTER.readFromParcel(source);
      String summary = STRING_ADAPTER.readFromParcel(source);
      String picture = STRING_ADAPTER.readFromParcel(source);
      JobLocation location = JOB_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // Only the links list has a presence marker, which is read here to tell a missing list from
      // an empty one.
      List<ActionLink> links = Utils.readNullable(source, ACTION_LINK_LIST_ADAPTER);
      JobProfileBasics value = new JobProfileBasics(key, name, firstName, lastName, label, email, phone, website, summary, picture, location, links);
      return value;
    }

    @Override
    public JobProfileBasics[] newArray(int size) {
      return new JobProfileBasics[size];
    }
  };

  static void writeToParcel(@NonNull JobProfileBasics value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    PHONE_NUMBER_PARCELABLE_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSummary(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPicture(), dest, flags);
    JOB_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    Utils.writeNullable(value.getLinks(), dest, flags, ACTION_LINK_LIST_ADAPTER);
  }
}
