/*
 * Holds a nullable flag saying whether a listing has an Instavid360 spinner, read from JSON and
 * passed as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.motors.instavid360

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MotorsExternalMediaOverview @JsonCreator constructor(
    @param:JsonProperty("HasInstavid360Spinner") val hasInstavid360Spinner: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence int before the value so null survives the round trip: null writes 0, true
     * writes 1 then 1, and false writes 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hasInstavid360Spinner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasInstavid360Spinner) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorsExternalMediaOverview> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<MotorsExternalMediaOverview> {

        override fun createFromParcel(parcel: Parcel): MotorsExternalMediaOverview {
            // First int marks presence, second holds the value
            val hasInstavidNullable = parcel.readInt()
            // Reads the second int only when the presence int is nonzero, so a parcel holding just
            // 0 gives null and never consumes an extra int.
            return MotorsExternalMediaOverview(if (hasInstavidNullable == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MotorsExternalMediaOverview?> = arrayOfNulls(size)
    }
}
