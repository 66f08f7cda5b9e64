/*
 * Holds one photo's URL strings for different display sizes, plus its numeric id, as a value
 * object. equals and hashCode cover all seven fields and handle nulls. Parceling is handed to
 * PaperParcelCarSellPhotoUrl, whose CREATOR is exposed here so Android can rebuild instances.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CarSellPhotoUrl implements Parcelable {
    /**
     * Android looks up this public static CREATOR field when unparceling, so it must stay public
     * and must not be null.
     */
    public static final Parcelable.Creator<CarSellPhotoUrl> CREATOR = PaperParcelCarSellPhotoUrl.CREATOR;

    /**
     * These fields are package-private so the parcel helper in the same package can read them
     * directly.
     */
    String thumbnail;
    String list;
    String medium;
    String gallery;
    String large;
    String fullSize;
    int photoId;

    /**
     * Leaves all six strings null and photoId at 0.
     */
    public CarSellPhotoUrl() {
    }

    public CarSellPhotoUrl(String thumbnail, String list, String medium, String gallery, String large,
            String fullSize, int photoId) {
        this.thumbnail = thumbnail;
        this.list = list;
        this.medium = medium;
        this.gallery = gallery;
        this.large = large;
        this.fullSize = fullSize;
        this.photoId = photoId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellPhotoUrl)) {
            return false;
        }
        CarSellPhotoUrl that = (CarSellPhotoUrl) o;
        // For each string, two nulls count as equal; photoId is compared as a plain int.
        return (thumbnail == null ? that.thumbnail == null : thumbnail.equals(that.thumbnail))
                && (list == null ? that.list == null : list.equals(that.list))
                && (medium == null ? that.medium == null : medium.equals(that.medium))
                && (gallery == null ? that.gallery == null : gallery.equals(that.gallery))
                && (large == null ? that.large == null : large.equals(that.large))
                && (fullSize == null ? that.fullSize == null : fullSize.equals(that.fullSize))
                && photoId == that.photoId;
    }

    @Override
    public int hashCode() {
        // Starts at 629. For each string it adds that string's hash (0 when null) and multiplies
        // by 37, and products wrap on int overflow. photoId is added last and is not multiplied.
        int result = 17 * 37;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 37;
        result = (result + (list != null ? list.hashCode() : 0)) * 37;
        result = (result + (medium != null ? medium.hashCode() : 0)) * 37;
        result = (result + (gallery != null ? gallery.hashCode() : 0)) * 37;
        result = (result + (large != null ? large.hashCode() : 0)) * 37;
        result = (result + (fullSize != null ? fullSize.hashCode() : 0)) * 37;
        return result + photoId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellPhotoUrl.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }
}
