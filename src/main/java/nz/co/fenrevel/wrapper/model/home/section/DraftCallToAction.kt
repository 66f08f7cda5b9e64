/*
 * Holds the draft call-to-action home section, which Jackson builds from the JSON keys Title,
 * Description and Text and which reports the DRAFT_CALL_TO_ACTION type to its parent. For
 * parcelling, writeToParcel writes the three strings in field order and CREATOR reads them back in
 * that same order, so the two must change together.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class DraftCallToAction @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("Text") val actionText: String
) : HomeScreenSection(HomeScreenSection.Type.DRAFT_CALL_TO_ACTION) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(actionText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraftCallToAction> {
            // Each read uses !! to satisfy the non-null constructor, so a null string in the
            // parcel throws a NullPointerException here.
            override fun createFromParcel(parcel: Parcel) = DraftCallToAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DraftCallToAction>(size)
        }
    }
}
