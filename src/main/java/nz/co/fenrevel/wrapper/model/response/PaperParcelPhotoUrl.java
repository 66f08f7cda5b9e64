/*
 * Converts a PhotoUrl to and from a Parcel. It writes six strings, from thumbnail through
 * fullSize, then a long photo id. The CREATOR reads them back in that same order. Swapping two
 * string writes would not raise an error, but the values would land in the wrong fields.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPhotoUrl {

  @NonNull
  static final Parcelable.Creator<PhotoUrl> CREATOR =
      new Parcelable.Creator<PhotoUrl>() {
        @Override
        public PhotoUrl createFromParcel(Parcel source) {
          // The six strings are read in the same sequence as in writeToParcel: thumbnail, list,
          // medium, gallery, large, then fullSize. Each one goes through the shared string
          // adapter.
          String thumbnail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String list = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String gallery = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String large = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String fullSize = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The photo id comes last and is a raw long, so it must stay after all six strings.
          long photoId = source.readLong();
          PhotoUrl value = new PhotoUrl();
          value.setThumbnail(thumbnail);
          value.setList(list);
          value.setMedium(medium);
          value.setGallery(gallery);
          value.setLarge(large);
          value.setFullSize(fullSize);
          value.setPhotoId(photoId);
          return value;
        }

        @Override
        public PhotoUrl[] newArray(int size) {
          return new PhotoUrl[size];
        }
      };

  /**
   * The write order here defines the layout that createFromParcel depends on.
   */
  static void writeToParcel(@NonNull PhotoUrl value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbnail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMedium(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGallery(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLarge(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullSize(), dest, flags);
    long photoIdResult = value.getPhotoId();
    dest.writeLong(photoIdResult);
  }
}
