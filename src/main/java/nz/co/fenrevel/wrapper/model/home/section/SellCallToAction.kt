/*
 * Models a SELL_CALL_TO_ACTION home screen section holding a title and text from the JSON keys
 * Title and Text. It is parcelled as two strings, written and read back in the same order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class SellCallToAction @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Text") val text: String
) : HomeScreenSection(HomeScreenSection.Type.SELL_CALL_TO_ACTION) {

    companion object CREATOR : Parcelable.Creator<SellCallToAction> {
        override fun createFromParcel(parcel: Parcel): SellCallToAction {
            // Both fields are non-null, so a null string from the parcel throws at the !! and no
            // partial object is built.
            return SellCallToAction(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SellCallToAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }
}
