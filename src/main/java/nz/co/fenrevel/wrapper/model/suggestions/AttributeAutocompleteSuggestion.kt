/*
 * Holds the autocomplete suggestions for one attribute, decoded by Jackson from Name, DisplayName,
 * Suggestions and Error keys, and carries them across Android Parcels. Every field is nullable.
 * writeToParcel therefore puts a presence flag before the nested list's size and elements.
 * createFromParcel reverses that layout and hands each element to the CREATOR of
 * AttributeValueAutocompleteSuggestion.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributeAutocompleteSuggestion
@JsonCreator
constructor(
    @param:JsonProperty("Name") private val name: String? = null,
    @param:JsonProperty("DisplayName") private val displayName: String? = null,
    @param:JsonProperty("Suggestions") private val suggestions: List<AttributeValueAutocompleteSuggestion>? = emptyList(),
    @param:JsonProperty("Error") private val error: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // Layout is 0 for a null list, or otherwise 1, the size, then each element. For two
        // suggestions the stream holds 1, 2, element, element, and the error string follows.
        if (suggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(suggestions.size)
            for (suggestion in suggestions) {
                // Elements are written inline rather than through writeParcelable, so no class
                // name precedes them and the reader must already know their type.
                suggestion.writeToParcel(dest, flags)
            }
        }
        dest.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeAutocompleteSuggestion> = object : Creator<AttributeAutocompleteSuggestion> {
            override fun createFromParcel(parcel: Parcel): AttributeAutocompleteSuggestion {
                // The flag is read before the size because Kotlin evaluates the condition before
                // the MutableList size argument. An empty list round-trips as an empty list, not
                // as null.
                return AttributeAutocompleteSuggestion(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { AttributeValueAutocompleteSuggestion.CREATOR.createFromParcel(parcel) },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttributeAutocompleteSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
