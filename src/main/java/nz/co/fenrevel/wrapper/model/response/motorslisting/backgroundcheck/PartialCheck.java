/*
 * Result of a partial check: like the full check but without a money-owing flag. It is parcelled
 * through PaperParcelPartialCheck.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class PartialCheck implements BackgroundCheck {

    @NonNull private ImportStatus importStatus;

    private boolean reregistered;

    private boolean reportedStolen;

    private Date generatedAt;

    @NonNull private String motorWebUrl;

    private String numberPlate;

    private String vin;

    /**
     * These explicit setters mark their parameter non-null, and Lombok generates the remaining
     * setters.
     */
    public void setImportStatus(@NonNull final ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    /**
     * PaperParcelPartialCheck calls these get-prefixed boolean getters when writing, so renaming
     * them breaks its writeToParcel.
     */
    public boolean getReregistered() {
        return reregistered;
    }

    public boolean getReportedStolen() {
        return reportedStolen;
    }

    public void setMotorWebUrl(@NonNull final String motorWebUrl) {
        this.motorWebUrl = motorWebUrl;
    }

    @Override public int describeContents() { return 0; }

    /**
     * The parcel layout lives in PaperParcelPartialCheck, and its write and read order must match.
     */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelPartialCheck.writeToParcel(this, out, flags);
    }

    public static final Parcelable.Creator<PartialCheck> CREATOR = PaperParcelPartialCheck.CREATOR;

}
