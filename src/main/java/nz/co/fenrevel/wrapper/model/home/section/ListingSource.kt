/*
 * Describes the source of a listing carousel with a single Type, which Jackson reads from the Type
 * key. JSON and parcels use different strings. Jackson goes through Type.create, which matches a
 * value such as "RecommendedListings" and falls back to UNKNOWN. The parcel stores the constant
 * name, such as RECOMMENDED_LISTINGS, and reads it back with valueOf.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingSource @JsonCreator constructor(
    @JsonProperty("Type") val type: Type
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // It writes the enum name rather than value, because the reading side uses valueOf, which
        // expects the name.
        dest.writeString(type.name)
    }

    @Instrumented
    enum class Type(val value: String) {
        UNKNOWN("Unknown"),
        RECOMMENDED_LISTINGS("RecommendedListings");

        @Instrumented
        companion object {
            @JvmStatic
            @JsonCreator
            fun create(stringValue: String): Type {
                values().forEach {
                    if (it.value == stringValue) {
                        return it
                    }
                }

                return Type.UNKNOWN
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingSource> {
            // valueOf throws IllegalArgumentException for a name that is not a constant, whereas
            // create never throws for an unmatched string.
            override fun createFromParcel(parcel: Parcel): ListingSource {
                return ListingSource(
                    Type.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ListingSource>(size)
        }
    }
}
