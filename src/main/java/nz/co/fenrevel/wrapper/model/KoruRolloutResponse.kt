/*
 * Carries the list of enabled categories from a JSON response, which Jackson builds through the
 * annotated constructor, and passes it between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must share one layout: a presence int, then a count, then each category
 * in list order, written by its own writeToParcel and read back by EnabledCategory.CREATOR.
 */
package nz.co.fenrevel.wrapper.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("JsonCreatorUsage")
@Instrumented
data class KoruRolloutResponse @JsonCreator constructor (
    @param:JsonProperty("EnabledListProcessCategoryIds")
    @field:JsonProperty("EnabledListProcessCategoryIds")
    private val sduiSellCategoryIds: List<EnabledCategory>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KoruRolloutResponse> = object : Parcelable.Creator<KoruRolloutResponse> {
            // A leading 0 marks a null list, otherwise the size and the items follow
            override fun createFromParcel(source: Parcel): KoruRolloutResponse = KoruRolloutResponse(
                source.let {
                    // Any nonzero flag counts as present, though writeToParcel only ever writes 1.
                    if (it.readInt() == 0) {
                        null
                    } else {
                        arrayListOf<EnabledCategory>().apply {
                            val size = it.readInt()
                            repeat(size) {
                                // Each item is read from the same parcel position in turn, so
                                // every category's read must consume exactly what its write
                                // produced, or all later items come out shifted.
                                add(EnabledCategory.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<KoruRolloutResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sduiSellCategoryIds.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                // An empty list still writes 1 and then a size of 0, so it comes back as an empty
                // list rather than null; for example, two categories give 1, 2 and then the two
                // category payloads.
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { category ->
                    category.writeToParcel(dest, flags)
                }
            }
        }
    }
}
