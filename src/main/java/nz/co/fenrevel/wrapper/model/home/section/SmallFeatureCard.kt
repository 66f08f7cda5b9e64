/*
 * Models a SMALL_FEATURE_CARD home screen section, built by Jackson from JSON, with a title,
 * description, image URL and a MotorsHomeAction. It is parcelled as three strings followed by the
 * nested action. writeParcelable records the action's class along with its contents, so
 * readParcelable can recreate it.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class SmallFeatureCard @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Action") val action: MotorsHomeAction
) : HomeScreenSection(HomeScreenSection.Type.SMALL_FEATURE_CARD) {

    companion object CREATOR : Parcelable.Creator<SmallFeatureCard> {
        override fun createFromParcel(parcel: Parcel): SmallFeatureCard {
            // The nested action is loaded with this class's class loader. Every field is non-null,
            // so a missing value throws at !!.
            return SmallFeatureCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<MotorsHomeAction>(SmallFeatureCard::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SmallFeatureCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // The action must stay last, matching the read order in createFromParcel.
        parcel.writeParcelable(action, flags)
    }
}
