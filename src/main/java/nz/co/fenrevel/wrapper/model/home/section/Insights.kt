/*
 * Holds the insights home section: a title, a description and a list of PropertyInsightsLocation,
 * which Jackson builds from the Title, Description and Locations keys and which is tagged INSIGHTS
 * for the parent. writeToParcel writes the two strings, then the location count, then each
 * location. createFromParcel reads these in the same order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class Insights @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("Locations") val locations: List<PropertyInsightsLocation>
) : HomeScreenSection(HomeScreenSection.Type.INSIGHTS) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(locations.size)

        for (location in locations) {
            location.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Insights> {
            // Constructor arguments are evaluated left to right, so both readString calls run
            // before the count is read, matching the write order.
            override fun createFromParcel(parcel: Parcel) = Insights(
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<PropertyInsightsLocation>().apply {
                    // The count is read once, and the location creator then runs that many times;
                    // with a count of 2, it reads two locations in sequence.
                    repeat(parcel.readInt()) {
                        add(PropertyInsightsLocation.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Insights>(size)
        }
    }
}
