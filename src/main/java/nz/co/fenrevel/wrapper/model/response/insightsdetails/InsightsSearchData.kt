/*
 * Wraps a list of InsightsData results plus optional search information, deserialized from JSON
 * and passed between Android components as a Parcelable. The list is written as a count followed
 * by each element's own parcel form. Then comes an int presence flag and, if non-null, the search
 * information. CREATOR reads the same sequence back.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * POJO to represent InsightsSearchData.
 */
@Instrumented
data class InsightsSearchData @JsonCreator constructor(
    @JsonProperty("Results") var insightsDatas: List<InsightsData>,
    @JsonProperty("SearchInformation") var insightsSearchInformation: InsightsSearchInformation? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InsightsSearchData> {
        override fun createFromParcel(parcel: Parcel): InsightsSearchData {
            val results = mutableListOf<InsightsData>()
            // This is the count written by writeToParcel, giving how many InsightsData records
            // follow. A count of 0 yields an empty list.
            val resultsLength = parcel.readInt()

            // Each createFromParcel call advances the parcel past one whole record, so the loop
            // must finish before the flag below is read.
            0.until(resultsLength).forEach {
                val insightsData = InsightsData.CREATOR.createFromParcel(parcel)
                results.add(insightsData)
            }

            return InsightsSearchData(
                insightsDatas = results,
                insightsSearchInformation = parcel.readInt().let {
                    if (it == 0) null else InsightsSearchInformation.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<InsightsSearchData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(insightsDatas.size)
        insightsDatas.forEach {
            it.writeToParcel(dest, flags)
        }
        // A 1 is followed by the search information's own fields, and a 0 by nothing. The reader
        // mirrors this in createFromParcel.
        dest.writeInt(insightsSearchInformation?.let { 1 } ?: 0)
        insightsSearchInformation?.writeToParcel(dest, flags)
    }
}
