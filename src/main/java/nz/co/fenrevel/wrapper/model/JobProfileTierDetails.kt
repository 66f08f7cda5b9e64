/*
 * Holds the tier achieved, the next tier and a list of tier items, read by Jackson and parcelled
 * by hand. writeToParcel and CREATOR must handle the fields in the same order: two strings, a null
 * flag, then the item count and each item.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class JobProfileTierDetails
@JsonCreator
constructor(
    @JsonProperty("TierAchieved")
    val tierAchieved: String?,
    @JsonProperty("NextTier")
    val tierNext: String?,
    @JsonProperty("TierItems")
    val items: List<TierItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tierAchieved)
        dest.writeString(tierNext)
        // A leading 0 marks a null list. Otherwise 1 is written, so an empty list is written as 1,
        // 0 and comes back as an empty list rather than null.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)

            // Each item writes itself inline, so with two items the stream after the strings is 1,
            // 2, item, item.
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileTierDetails> =
            object : Parcelable.Creator<JobProfileTierDetails> {
                override fun createFromParcel(parcel: Parcel): JobProfileTierDetails {
                    val tierAchieved = parcel.readString()
                    val tierNext = parcel.readString()

                    val items =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<TierItem>(size)
                            repeat(size) {
                                // The parcelize creator for TierItem rebuilds each item. It must
                                // read exactly what TierItem.writeToParcel wrote, or every later
                                // item is read from the wrong position.
                                list.add(parcelableCreator<TierItem>().createFromParcel(parcel))
                            }
                            list
                        }

                    return JobProfileTierDetails(tierAchieved, tierNext, items)
                }

                override fun newArray(size: Int): Array<JobProfileTierDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
