/*
 * Carries a nullable list of role title suggestions and copies it across Parcels by hand.
 * writeToParcel writes a presence flag and, when the list is present, its size followed by each
 * element in list order. createFromParcel reads the same sequence back, building each element with
 * NextRoleTitleSuggestion.CREATOR.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * List for possible role suggestions for [JobProfile]
 *
 * @param roleTitleMatches List of [NextRoleTitleSuggestion]s
 */
data class JobProfileNextRoleSuggestions @JsonCreator constructor(
    @JsonProperty("RoleTitleMatches") val roleTitleMatches: List<NextRoleTitleSuggestion>?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<JobProfileNextRoleSuggestions> {
            override fun createFromParcel(source: Parcel): JobProfileNextRoleSuggestions {
                // A flag of 0 means the list was null; otherwise the size sets how many elements
                // to read, e.g. 1, 2 and then two elements give a two-item list.
                val matches = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<NextRoleTitleSuggestion>(size).apply {
                        for (i in 0 until size) {
                            add(NextRoleTitleSuggestion.CREATOR.createFromParcel(source))
                        }
                    }
                }
                return JobProfileNextRoleSuggestions(matches)
            }

            override fun newArray(size: Int) = arrayOfNulls<JobProfileNextRoleSuggestions>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (roleTitleMatches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the elements because the reader uses it to know how many
            // to read; an empty list writes 1, 0 and is read back as empty, not null.
            dest.writeInt(roleTitleMatches.size)
            for (i in roleTitleMatches) {
                i.writeToParcel(dest, flags)
            }
        }
    }
}
