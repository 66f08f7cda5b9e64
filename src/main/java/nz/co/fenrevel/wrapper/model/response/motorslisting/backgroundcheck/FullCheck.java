/*
 * Result of a full check: import status, three flags, the time it was generated, a URL and vehicle
 * identifiers. It is parcelled through PaperParcelFullCheck.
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
public class FullCheck implements BackgroundCheck {

    @NonNull private ImportStatus importStatus;

    private boolean reregistered;

    private boolean reportedStolen;

    private boolean moneyOwing;

    private Date generatedAt;

    @NonNull private String motorWebUrl;

    private String numberPlate;

    private String vin;

    public void setImportStatus(@NonNull final ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    /**
     * The boolean getters use a get prefix, and PaperParcelFullCheck calls these exact names when
     * writing.
     */
    public boolean getReregistered() {
        return reregistered;
    }

    public boolean getReportedStolen() {
        return reportedStolen;
    }

    public boolean getMoneyOwing() {
        return moneyOwing;
    }

    public void setMotorWebUrl(@NonNull final String motorWebUrl) {
        this.motorWebUrl = motorWebUrl;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Delegates to PaperParcelFullCheck, whose write order must match the read order in its
     * CREATOR.
     */
    @Override public void writeToParcel(final Parcel out, final int flags) {
        PaperParcelFullCheck.writeToParcel(this, out, flags);
    }

    public static final Parcelable.Creator<FullCheck> CREATOR = PaperParcelFullCheck.CREATOR;

}
