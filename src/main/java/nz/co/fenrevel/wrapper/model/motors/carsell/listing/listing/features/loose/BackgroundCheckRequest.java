/*
 * Carries a number plate and the hidden and forceUpdate flags as a parcelable value. Equality and
 * hashing cover all three fields, with a null plate matching only null, and the helper parcels
 * them in declaration order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BackgroundCheckRequest implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<BackgroundCheckRequest> CREATOR = PaperParcelBackgroundCheckRequest.CREATOR;
    String numberPlate;
    boolean hidden;
    boolean forceUpdate;

    /**
     * Leaves the plate null and both flags false.
     */
    @SuppressWarnings("unused")
    public BackgroundCheckRequest() {
    }

    public BackgroundCheckRequest(String numberPlate, boolean hidden, boolean forceUpdate) {
        this.numberPlate = numberPlate;
        this.hidden = hidden;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackgroundCheckRequest)) {
            return false;
        }
        BackgroundCheckRequest rhs = (BackgroundCheckRequest) obj;
        return (this.numberPlate == null ? rhs.numberPlate == null : this.numberPlate.equals(rhs.numberPlate)) &&
                this.hidden == rhs.hidden &&
                this.forceUpdate == rhs.forceUpdate;
    }

    @Override
    public int hashCode() {
        // With a null plate, hidden true and forceUpdate false: 17 * 37 + 0 = 629, then 629 * 37 +
        // 1 = 23274, then 23274 * 37 + 0 = 861138.
        int result = 17;
        result = result * 37 + ( (this.numberPlate != null) ? this.numberPlate.hashCode() : 0 );
        result = result * 37 + (this.hidden ? 1 : 0);
        result = result * 37 + (this.forceUpdate ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBackgroundCheckRequest.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
