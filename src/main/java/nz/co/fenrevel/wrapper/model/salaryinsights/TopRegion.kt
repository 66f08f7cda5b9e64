/*
 * Holds one region's salary comparison: its name, a percentage over the top region, an integer
 * average salary and a separate preformatted display string. Jackson reads these from the matching
 * PascalCase JSON keys. writeToParcel and createFromParcel form a positional pair of string,
 * double, int, string, so the two must change together.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TopRegion
@JsonCreator
constructor(
    @param:JsonProperty("RegionName") private val regionName: String,
    @param:JsonProperty("PercentageOverTopRegion") private val percentageOverTopRegion: Double,
    @param:JsonProperty("AverageSalary") private val averageSalary: Int,
    @param:JsonProperty("AverageSalaryDisplay") private val averageSalaryDisplay: String
) : Parcelable {
    override fun describeContents() = 0
    // The double and the int are written with no presence flag, which works only because neither
    // field is nullable.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regionName)
        dest.writeDouble(percentageOverTopRegion)
        dest.writeInt(averageSalary)
        dest.writeString(averageSalaryDisplay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopRegion> = object : Creator<TopRegion> {
            override fun createFromParcel(parcel: Parcel): TopRegion {
                // Reads in exactly the write order; a null region name or display string trips the
                // non-null assertion instead of producing a null field.
                return TopRegion(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TopRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
