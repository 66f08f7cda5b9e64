/*
 * Holds one autocomplete suggestion, a text value and an optional rank, that Jackson builds from
 * the JSON keys "Value" and "Rank" and that Android can pass between components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order: the value string first, then the
 * rank's presence flag, then the rank.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class AutocompleteSuggestion
/**
 * Both parameters default to null, so a JSON object missing either key still deserializes.
 */
@JsonCreator
constructor(
    @param:JsonProperty("Value") private val value: String? = null,
    @param:JsonProperty("Rank") private val rank: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // A flag marks whether rank is present: 0 alone for null, or 1 followed by the rank, so a
        // rank of 0 stays distinct from no rank.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSuggestion> = object : Creator<AutocompleteSuggestion> {
            override fun createFromParcel(parcel: Parcel): AutocompleteSuggestion {
                // Kotlin evaluates arguments left to right, so the string, flag and rank are read
                // in the order writeToParcel wrote them.
                return AutocompleteSuggestion(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AutocompleteSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
