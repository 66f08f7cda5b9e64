/*
 * Holds the five optional rating groups of a motors listing, filled by Jackson from the named JSON
 * keys, and moves them between Android components as a Parcelable. writeToParcel writes each group
 * in a fixed order behind a presence flag, and CREATOR reads them back in that same order. Each
 * nested type writes its own fields, so this class only records which groups are present.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CarStatistics @JsonCreator constructor(
        @JsonProperty("Safety") val safety: SafetyRating?,
        @JsonProperty("FuelEconomy") val fuelEconomy: FuelEconomy?,
        @JsonProperty("Review") val review: Review?,
        @JsonProperty("DriverSafety") val driverSafety: DriverSafety?,
        @JsonProperty("Co2Emissions") val co2Emissions: Co2Emissions?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each group is written as an int flag: 1 followed by that group's own fields when it is
     * present, or just 0 when it is null. For example, with only review set the parcel holds 0, 0,
     * 1, the review fields, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (safety != null) {
            dest.writeInt(1)
            safety.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (fuelEconomy != null) {
            dest.writeInt(1)
            fuelEconomy.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (review != null) {
            dest.writeInt(1)
            review.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (driverSafety != null) {
            dest.writeInt(1)
            driverSafety.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (co2Emissions != null) {
            dest.writeInt(1)
            co2Emissions.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarStatistics> {
            // Reads the five flags in the order writeToParcel wrote them. A 0 gives null and reads
            // nothing more for that group; any other value hands the following data to that type's
            // CREATOR. Reordering either side misaligns every later group.
            override fun createFromParcel(source: Parcel) = CarStatistics(
                    if (source.readInt() == 0) null else SafetyRating.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else FuelEconomy.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Review.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else DriverSafety.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Co2Emissions.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<CarStatistics?> = arrayOfNulls(size)
        }
    }
}
