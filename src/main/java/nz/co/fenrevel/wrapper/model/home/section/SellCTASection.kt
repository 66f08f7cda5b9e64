/*
 * Models a SELL_CALL_TO_ACTION home screen section that Jackson builds from Title and CTAs. It
 * holds a title and a list of SellCTA items. Parcelling writes the title, then the list size, then
 * each item through SellCTA's own writeToParcel. Reading follows the same order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Instrumented
data class SellCTASection @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("CTAs") val ctas: List<SellCTA>
) : HomeScreenSection(HomeScreenSection.Type.SELL_CALL_TO_ACTION) {

    companion object CREATOR : Parcelable.Creator<SellCTASection> {
        override fun createFromParcel(parcel: Parcel): SellCTASection {
            // The size read first sets how many SellCTA records follow. For example, a size of 2
            // reads exactly two title, subtitle and type triples, so it must match what was
            // written.
            return SellCTASection(
                parcel.readString()!!,
                parcel.readInt().let { size -> ArrayList<SellCTA>(size).apply { repeat(size) { add(SellCTA.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<SellCTASection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count goes before the items so the reader knows when to stop.
        parcel.writeInt(ctas.size)
        ctas.forEach { cta -> cta.writeToParcel(parcel, flags) }
    }
}
