/*
 * Parcels a SellingPreferencesResponse as five values in a fixed order: a boolean as an int, a
 * nullable Integer, a second boolean, a pick-up location through its Parcelable adapter, and a
 * nullable list of Integers. CREATOR reads them back in the same order and passes them to the
 * constructor. Both the read order and the constructor argument order must therefore match
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.SellingPreferencesPickUpLocation;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSellingPreferencesResponse {


  static final TypeAdapter<SellingPreferencesPickUpLocation> SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  /**
   * For each element, the list adapter uses the library's Integer adapter passed through
   * Utils.nullSafeClone. The list as a whole is still read and written through the nullable
   * helpers.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));


  @NonNull
  static final Parcelable.Creator<SellingPreferencesResponse> CREATOR =
      new Parcelable.Creator<SellingPreferencesResponse>() {

        @Override
        public SellingPreferencesResponse createFromParcel(Parcel source) {
          boolean onlyAuthenticatedMembersCanBid = source.readInt() == 1;
          // donationRecipient is a boxed Integer read through readNullable, so it can come back as
          // null. The two booleans, by contrast, read as false for anything but 1.
          Integer donationRecipient = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          boolean showPickUpLocation = source.readInt() == 1;
          SellingPreferencesPickUpLocation pickUpLocation = SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
          List<Integer> defaultEnabledSellingMethods = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
          // Values reach the constructor by position, so the argument order here is bound to the
          // order in which writeToParcel writes them.
          SellingPreferencesResponse target = new SellingPreferencesResponse(onlyAuthenticatedMembersCanBid, donationRecipient, showPickUpLocation, pickUpLocation, defaultEnabledSellingMethods);
          return target;
        }

        @Override
        public SellingPreferencesResponse[] newArray(int size) {
          return new SellingPreferencesResponse[size];
        }
      };

  static void writeToParcel(@NonNull SellingPreferencesResponse value, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(value.getOnlyAuthenticatedMembersCanBid() ? 1 : 0);
    Utils.writeNullable(value.getDonationRecipient(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getShowPickUpLocation() ? 1 : 0);
    SELLING_PREFERENCES_PICK_UP_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getPickUpLocation(), dest, flags);
    Utils.writeNullable(value.getDefaultEnabledSellingMethods(), dest, flags, INTEGER_LIST_ADAPTER);
  }
}
