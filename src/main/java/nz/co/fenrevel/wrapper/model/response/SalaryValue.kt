/*
 * A labelled integer pay figure read from the JSON keys Label and Value and passed between
 * components as a Parcelable PayValue.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SalaryValue @JsonCreator constructor(@JsonProperty("Label") val label: String, @JsonProperty("Value") val value: Int) : Parcelable, PayValue {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSalaryValue.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryValue> = PaperParcelSalaryValue.CREATOR
    }
}
