/*
 * Holds a home screen section with a title and a list of categories. It is built from JSON through
 * the annotated constructor and passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: title, then the category count, then
 * each category's own data.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class TopCategories @JsonCreator constructor(
        @JsonProperty("Title") val title: String,
        @JsonProperty("Categories") val categories: List<Category>
) : HomeScreenSection(HomeScreenSection.Type.TOP_CATEGORIES) {
    override fun describeContents(): Int = 0

    /**
     * The count goes before the categories so the reader knows how many entries follow. An empty
     * list writes 0 and nothing after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopCategories> = Creator()
    }

    class Creator : Parcelable.Creator<TopCategories> {
        override fun createFromParcel(parcel: Parcel): TopCategories {
            return parcel.run {
                TopCategories(
                        title = readString(),
                        categories = ArrayList<Category>().apply {
                            // Reads exactly as many categories as the count written earlier. Each
                            // category consumes its own fields from the shared parcel position, so
                            // the categories must be read back in the order they were written.
                            repeat(readInt()) {
                                add(parcelableCreator<Category>().createFromParcel(parcel))
                            }
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<TopCategories?> {
            return arrayOfNulls(size)
        }
    }
}
