/*
 * Holds a desired next job title with its id and creation date, built from JSON by Jackson and
 * parcelled through the generated PaperParcelWorkNextRole.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import paperparcel.PaperParcel

@PaperParcel
data class WorkNextRole @JsonCreator constructor(
    @JsonProperty(value = "NextRoleTitleId")
    val nextRoleTitleId: Int? = null,

    @JsonProperty(value = "Title")
    val title: String? = null,

    @JsonProperty(value = "DateCreated")
    val dateCreated: Date? = null
) : Parcelable {

    /**
     * This no-argument constructor leaves all three fields null.
     */
    @JsonCreator
    constructor() : this(
        nextRoleTitleId = null,
        title = null,
        dateCreated = null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkNextRole.writeToParcel(this, dest, flags)
    }

    /**
     * Yields the title text alone, or an empty string when title is null, so printing the object
     * never shows the word null.
     */
    override fun toString(): String = title ?: ""

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WorkNextRole> = PaperParcelWorkNextRole.CREATOR
    }
}
