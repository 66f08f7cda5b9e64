/*
 * Holds one salary-insight subcategory. Jackson builds it from a JSON object with CategoryId,
 * CategoryName and CanonicalPath keys, and it is flattened into an Android Parcel so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: the int first, then the two strings.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SalaryInsightSubCategory
@JsonCreator
constructor(
    @param:JsonProperty("CategoryId") private val categoryId: Int,
    @param:JsonProperty("CategoryName") private val categoryName: String,
    @param:JsonProperty("CanonicalPath") private val canonicalPath: String
) : Parcelable {
    override fun describeContents() = 0
    // Values are read back by position alone, so any change to this order must be mirrored in
    // createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        dest.writeString(canonicalPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryInsightSubCategory> = object : Creator<SalaryInsightSubCategory> {
            override fun createFromParcel(parcel: Parcel): SalaryInsightSubCategory {
                // The non-null assertions match the non-null constructor parameters, so a parcel
                // holding a null string at either position fails with a NullPointerException.
                return SalaryInsightSubCategory(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SalaryInsightSubCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
