/*
 * Carries a suggested title with an optional score, built by Jackson from JSON and sent through
 * Parcels. Both fields may be null, and the score is preceded by a flag so that a missing score
 * survives the round trip.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NextRoleTitleSuggestion @JsonCreator constructor(
    @param:JsonProperty("Title") @field:JsonProperty("Title") private val title: String?,
    @param:JsonProperty("Score") @field:JsonProperty("Score") private val score: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A leading 1 means a Double follows and a 0 means none was written. For example, a score
        // of 0.8 writes 1 then 0.8, while null writes just 0.
        if (score != null) {
            dest.writeInt(1)
            dest.writeDouble(score)
        } else
            dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextRoleTitleSuggestion> = object : Parcelable.Creator<NextRoleTitleSuggestion> {
            override fun createFromParcel(source: Parcel): NextRoleTitleSuggestion {
                // The flag Int is read before the Double is touched, and the Double is read only
                // when the flag is non-zero, mirroring writeToParcel.
                return NextRoleTitleSuggestion(
                    source.readString(), if (source.readInt() == 0) null else source.readDouble()
                )
            }

            override fun newArray(size: Int): Array<NextRoleTitleSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
