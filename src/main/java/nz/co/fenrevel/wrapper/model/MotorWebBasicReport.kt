/*
 * Holds a vehicle report that Jackson builds from JSON through the annotated constructor. It
 * crosses Android component boundaries as a Parcelable, and both writing and re-creation are
 * handed to the PaperParcel-generated PaperParcelMotorWebBasicReport.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import paperparcel.PaperParcel

/**
 * Model class for a motors web basic report
 *
 * @param generatedAt Date of report generation
 * @param title Report title
 * @param partialReportUrl Partial URL to the report
 */
@PaperParcel
data class MotorWebBasicReport @JsonCreator constructor(
    @JsonProperty("Damaged") val damaged: String,
    @JsonProperty("ReportedStolen") val reportedStolen: String,
    @JsonProperty("MoneyOwing") val moneyOwing: String,
    @JsonProperty("MoneyOwingExplanation") val moneyOwingExplanation: String?,
    @JsonProperty("ReRegistered") val reRegistered: String,
    @JsonProperty("GeneratedAt") val generatedAt: Date,
    @JsonProperty("RegoOrVin") val regoOrVin: String,
    @JsonProperty("Title") val title: String,
    @JsonProperty("PartialReportUrl") val partialReportUrl: String
) : Parcelable {

    /**
     * Hands every field write to the generated helper, so writing and CREATOR's reading share one
     * field order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelMotorWebBasicReport.writeToParcel(this, dest, flags)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorWebBasicReport> = PaperParcelMotorWebBasicReport.CREATOR
    }
}
