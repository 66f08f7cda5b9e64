/*
 * Moves a ListingPhotos entry, a string key paired with one ListingPhoto, through a Parcel.
 * writeToParcel writes the key and then the photo via a parcelable adapter, and CREATOR reads them
 * back in that order.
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
final class PaperParcelListingPhotos {
  /**
   * This element adapter is built without a creator and is shared by both the read and write
   * directions.
   */
  static final TypeAdapter<ListingPhoto> LISTING_PHOTO_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ListingPhoto>(null);

  @NonNull
  static final Parcelable.Creator<ListingPhotos> CREATOR
      = new Parcelable.Creator<ListingPhotos>() {
    @Override
    public ListingPhotos createFromParcel(Parcel parcel) {
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // value1 holds the photo read from the parcel, while value is the ListingPhotos being built.
      ListingPhoto value1 = LISTING_PHOTO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingPhotos value = new ListingPhotos();
      value.setKey(key);
      value.setValue(value1);
      return value;
    }

    @Override
    public ListingPhotos[] newArray(int size) {
      return new ListingPhotos[size];
    }
  };

  static void writeToParcel(@NonNull ListingPhotos value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), parcel, flags);
    // Written after the key, matching the read order in createFromParcel.
    LISTING_PHOTO_PARCELABLE_ADAPTER.writeToParcel(value.getValue(), parcel, flags);
  }
}
