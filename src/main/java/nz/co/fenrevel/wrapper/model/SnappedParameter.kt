/*
 * Carries a key, a raw value and a display value, each nullable, parsed by Jackson from "Key",
 * "Value" and "DisplayValue", and parcels them by hand as three strings.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class SnappedParameter @JsonCreator constructor(
    @JsonProperty("Key")
    public val key: String?,
    @JsonProperty("Value")
    public val value: String?,
    @JsonProperty("DisplayValue")
    public val displayValue: String?
) : Parcelable {
    @SuppressWarnings("SpreadOperator")
    public override fun describeContents(): Int = 0

    @SuppressWarnings("SpreadOperator")
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out in constructor order, and createFromParcel reads them back in that same
        // order, so reordering either side swaps values.
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(displayValue)
    }

    @Instrumented
    public class Creator: Parcelable.Creator<SnappedParameter> {
        public override fun newArray(size: Int): Array<SnappedParameter?> = arrayOfNulls(size)
        /**
         * A null written for any field comes back from readString as null, which the nullable
         * properties accept unchanged.
         */
        public override fun createFromParcel(parcel: Parcel): SnappedParameter =
            SnappedParameter(parcel.readString(), parcel.readString(), parcel.readString())
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SnappedParameter> = Creator()
    }
}
