/*
 * Holds a list of School entries and a ZoningCalculated flag, decoded from JSON and parcelled
 * through PaperParcelSchoolsResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.School

/**
 * schools is non-null, so JSON lacking Schools or carrying null there makes construction fail
 * instead of giving an empty list.
 */
@Instrumented
data class SchoolsResponse @JsonCreator constructor(
    @JsonProperty("ZoningCalculated")
    val zoningCalculated: Boolean,
    @JsonProperty("Schools")
    val schools: List<School>
) : RootModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSchoolsResponse.writeToParcel(this, dest, flags)
    }

    /**
     * 0, since nothing here needs file-descriptor handling.
     */
    override fun describeContents(): Int = 0

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolsResponse> = PaperParcelSchoolsResponse.CREATOR
    }
}
