/*
 * Check variant that carries only a URL; the deserializer uses it for no-check, unknown and
 * unrecognised tags.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NoCheck implements BackgroundCheck {

    private String motorWebUrl;

    @NonNull
    public String getMotorWebUrl() {
        return motorWebUrl;
    }

    public void setMotorWebUrl(@NonNull final String motorWebUrl) {
        this.motorWebUrl = motorWebUrl;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Parcels just the URL through PaperParcelNoCheck.
     */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelNoCheck.writeToParcel(this, out, flags);
    }

    /**
     * Rebuilds a NoCheck by reading back the single string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<NoCheck> CREATOR = PaperParcelNoCheck.CREATOR;

}
