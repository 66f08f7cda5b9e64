/*
 * Converts a PhotoResponse to and from a Parcel in a fixed order: an int status, a long photo id,
 * then the PhotoUrl object. createFromParcel and writeToParcel must keep that order in step.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelPhotoResponse {

  static final TypeAdapter<PhotoUrl> PHOTO_URL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PhotoResponse> CREATOR =
      new Parcelable.Creator<PhotoResponse>() {
        @Override
        public PhotoResponse createFromParcel(Parcel source) {
          int status = source.readInt();
          long photoId = source.readLong();
          // The nested PhotoUrl is read through a ParcelableAdapter with no null wrapper. This
          // mirrors the unwrapped write in writeToParcel.
          PhotoUrl photoUrls = PHOTO_URL_PARCELABLE_ADAPTER.readFromParcel(source);
          PhotoResponse value = new PhotoResponse();
          value.setStatus(status);
          value.setPhotoId(photoId);
          value.setPhotoUrls(photoUrls);
          return value;
        }

        @Override
        public PhotoResponse[] newArray(int size) {
          return new PhotoResponse[size];
        }
      };

  /**
   * Writes the status as an int and the id as a long before the URLs. The read side uses readInt
   * then readLong, so the widths must match too.
   */
  static void writeToParcel(@NonNull PhotoResponse value, @NonNull Parcel dest, int flags) {
    int statusResult = value.getStatus();
    dest.writeInt(statusResult);
    long photoIdResult = value.getPhotoId();
    dest.writeLong(photoIdResult);
    PHOTO_URL_PARCELABLE_ADAPTER.writeToParcel(value.getPhotoUrls(), dest, flags);
  }
}
