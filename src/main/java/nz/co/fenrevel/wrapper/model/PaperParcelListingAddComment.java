/*
 * Parcels a ListingAddComment as a comment, a firearms licence, the licence holder's name and an
 * age flag. CREATOR reads them in write order, builds the object with its no-argument constructor
 * and fills each field through its setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelListingAddComment {

  /**
   * Shared by writeToParcel and CREATOR, so the nested FullName is encoded the same way in both
   * directions.
   */
  static final TypeAdapter<FullName> FULL_NAME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FullName>(null);

  static void writeToParcel(@NonNull ListingAddComment value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirearmsLicence(), dest, flags);
    FULL_NAME_PARCELABLE_ADAPTER.writeToParcel(value.getFirearmsLicenceHolder(), dest, flags);
    // The boolean is stored as an int: 1 for true, 0 for false.
    dest.writeInt(value.isBuyerOlderThan18() ? 1 : 0);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<ListingAddComment> CREATOR =
      new Parcelable.Creator<ListingAddComment>() {
        @Override
        public ListingAddComment createFromParcel(Parcel in) {
          String comment = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String firearmsLicence = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          FullName firearmsLicenceHolder = FULL_NAME_PARCELABLE_ADAPTER.readFromParcel(in);
          // Only exactly 1 reads back as true. A written 1 gives true, while 0 or any other int
          // gives false.
          boolean buyerOlderThan18 = in.readInt() == 1;
          ListingAddComment result = new ListingAddComment();
          result.setComment(comment);
          result.setFirearmsLicence(firearmsLicence);
          result.setFirearmsLicenceHolder(firearmsLicenceHolder);
          result.setBuyerOlderThan18(buyerOlderThan18);
          return result;
        }

        @Override
        public ListingAddComment[] newArray(int size) {
          return new ListingAddComment[size];
        }
      };
}
