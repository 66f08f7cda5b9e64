/*
 * Writes a CarSellPhotoUrl as six strings followed by the photoId int, and reads the same run back
 * to call the seven-argument constructor. writeToParcel and CREATOR share this layout with no
 * tags, so their orders must match exactly.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCarSellPhotoUrl {

    @NonNull
    static final Parcelable.Creator<CarSellPhotoUrl> CREATOR = new Parcelable.Creator<CarSellPhotoUrl>() {
        @Override
        public CarSellPhotoUrl createFromParcel(Parcel source) {
            // The six strings are read as thumbnail, list, medium, gallery, large, fullSize, the
            // same order as the writes below. Swapping two lines would swap URLs of different
            // sizes with no error raised.
            String thumbnail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String list = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String gallery = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String large = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String fullSize = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // photoId is the last slot in both directions.
            int photoId = source.readInt();
            return new CarSellPhotoUrl(thumbnail, list, medium, gallery, large, fullSize, photoId);
        }

        @Override
        public CarSellPhotoUrl[] newArray(int size) {
            return new CarSellPhotoUrl[size];
        }
    };

    /**
     * Null strings, such as those left by the no-argument constructor, are passed to the string
     * adapter as they are.
     */
    static void writeToParcel(@NonNull CarSellPhotoUrl value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.thumbnail, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.list, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.medium, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.gallery, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.large, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.fullSize, dest, flags);
        dest.writeInt(value.photoId);
    }
}
