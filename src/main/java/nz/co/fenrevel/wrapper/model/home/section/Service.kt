/*
 * Describes one service entry that Jackson reads from JSON: a title, an icon, a link and an
 * optional event name. It is parcelable between Android components as four strings in field order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Service @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Icon") val icon: ServiceIcon,
    @JsonProperty("Url") val url: String,
    @JsonProperty("EventName") val eventName: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(
                title = parcel.readString()!!,
                icon = ServiceIcon.valueOf(parcel.readString()!!),
                url = parcel.readString()!!,
                eventName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon.name)
        parcel.writeString(url)
        parcel.writeString(eventName)
    }
}
