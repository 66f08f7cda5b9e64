/*
 * Carries a minimum-quality result built from JSON by Jackson and copies it across Android Parcels
 * by hand. writeToParcel and CREATOR.createFromParcel must use the same order: for each nullable
 * field an int presence flag (0 for null, 1 for present) comes first, then its value, with the
 * Boolean before the nested items.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

/**
 * Contains info on what is required to be minimum quality
 *
 * @param isMinimumQualityAchieved Whether or not the current profile meets minimum quality standard
 * @param minimumQualityRequiredItems Items required to reach minimum quality
 */
data class JobProfileMinimumQuality @JsonCreator constructor(
    @JsonProperty("IsMinimumQualityAchieved") val isMinimumQualityAchieved: Boolean?,
    @JsonProperty("MinimumQualityRequiredItems") val minimumQualityRequiredItems: MinimumQualityRequiredItems?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<JobProfileMinimumQuality> {
            // Reads fields back in the order writeToParcel wrote them; e.g. the ints 1, 0, 0 give
            // isMinimumQualityAchieved = false and null items.
            override fun createFromParcel(source: Parcel) = JobProfileMinimumQuality(
                isMinimumQualityAchieved = if (source.readInt() == 0) null else source.readInt() != 0,
                minimumQualityRequiredItems = if (source.readInt() == 0) null else parcelableCreator<MinimumQualityRequiredItems>().createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<JobProfileMinimumQuality>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isMinimumQualityAchieved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (isMinimumQualityAchieved) 1 else 0)
        }
        if (minimumQualityRequiredItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes itself right after its flag, so the reader hands the parcel
            // at that position to its creator.
            minimumQualityRequiredItems.writeToParcel(dest, flags)
        }
    }
}
