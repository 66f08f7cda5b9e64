/*
 * Holds a single attribute-value suggestion with an optional name, value and rank, read by Jackson
 * from Name, Value and Rank keys. It is parcelled inline inside the list of
 * AttributeAutocompleteSuggestion. Its write and read layouts must stay in step, or every later
 * element and the error string would be read from the wrong position.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributeValueAutocompleteSuggestion
@JsonCreator
constructor(
    @param:JsonProperty("Name") private val name: String? = null,
    @param:JsonProperty("Value") private val value: String? = null,
    @param:JsonProperty("Rank") private val rank: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Strings may be null here because Parcel.writeString records null, but writeInt cannot, so
    // rank needs the flag below.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // A missing rank is written as a single 0, and a present one as 1 followed by the rank.
        // For rank 5 the ints are 1 and 5.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeValueAutocompleteSuggestion> = object : Creator<AttributeValueAutocompleteSuggestion> {
            // The flag decides whether a second int is read, so a rank of 0 stays distinct from a
            // missing rank.
            override fun createFromParcel(parcel: Parcel): AttributeValueAutocompleteSuggestion {
                return AttributeValueAutocompleteSuggestion(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AttributeValueAutocompleteSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
