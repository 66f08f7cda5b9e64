/*
 * Carries property sale results with a total record count, built by Jackson from JSON and
 * parcelled through PaperParcelPropertySalesSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PropertyData
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation

/**
 * results may be null, and a missing SearchedPlaceInformation key leaves that field null.
 */
@Instrumented
data class PropertySalesSearchResponse @JsonCreator constructor(
    @JsonProperty("Results")
    val results: List<PropertyData>?,
    @JsonProperty("SearchedPlaceInformation")
    val searchedPlaceInformation: SearchedPlaceInformation? = null,
    @JsonProperty("TotalRecords")
    val totalRecords: Int
) : RootModel(), Parcelable {

    /**
     * Both writing here and reading through CREATOR go to PaperParcelPropertySalesSearchResponse,
     * so field changes must stay consistent there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPropertySalesSearchResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertySalesSearchResponse> = PaperParcelPropertySalesSearchResponse.CREATOR
    }
}
