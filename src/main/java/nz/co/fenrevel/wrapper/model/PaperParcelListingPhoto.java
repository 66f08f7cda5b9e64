/*
 * Writes a ListingPhoto to a Parcel and reads it back. Seven image strings go through the string
 * adapter, followed by the photo id as a boxed Long through the nullable helper. CREATOR reads the
 * same eight values in the same order into locals, then creates a new photo and applies the
 * setters. The layout is positional, so the string order must match between the two methods.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingPhoto {
  @NonNull
  static final Parcelable.Creator<ListingPhoto> CREATOR
      = new Parcelable.Creator<ListingPhoto>() {
    @Override
    public ListingPhoto createFromParcel(Parcel parcel) {
      // The seven strings are read in writeToParcel's order. Because they share one type, a
      // mismatch would not throw but would put each value under the wrong property.
      String thumbnail = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String list = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String gallery = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String large = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String fullSize = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String plusSize = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // photoId is a Long rather than a long, so it uses readNullable, and a photo without an id
      // comes back null instead of 0.
      Long photoId = Utils.readNullable(parcel, StaticAdapters.LONG_ADAPTER);
      ListingPhoto value = new ListingPhoto();
      value.setThumbnail(thumbnail);
      value.setList(list);
      value.setMedium(medium);
      value.setGallery(gallery);
      value.setLarge(large);
      value.setFullSize(fullSize);
      value.setPlusSize(plusSize);
      value.setPhotoId(photoId);
      return value;
    }

    @Override
    public ListingPhoto[] newArray(int size) {
      return new ListingPhoto[size];
    }
  };

  static void writeToParcel(@NonNull ListingPhoto value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbnail(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getList(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMedium(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGallery(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLarge(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullSize(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlusSize(), parcel, flags);
    // The id is written last, after all seven strings, matching its read position.
    Utils.writeNullable(value.getPhotoId(), parcel, flags, StaticAdapters.LONG_ADAPTER);
  }
}
