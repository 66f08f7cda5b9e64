package nz.co.fenrevel.preferences.api

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Result of the last staff eligibility check.
 *
 *  @param lastCheckedIsStaffTimestamp time recorded when the staff check was last made.
 *
 *  @param lastCheckedIsStaffStatus the last staff status returned.
 *
 *  @param lastCheckedCategoryForStaffDiscount the last category checked for a staff discount.
 */
@Instrumented
@Parcelize
data class StaffEligibilityCheckData @JsonCreator constructor(
    @JsonProperty("LastCheckedIsStaffTimestamp")
    val lastCheckedIsStaffTimestamp: Long = 0,
    @JsonProperty("LastCheckedIsStaffStatus")
    val lastCheckedIsStaffStatus: Boolean = false,
    @JsonProperty("LastCheckedCategoryForStaffDiscount")
    val lastCheckedCategoryForStaffDiscount: String? = null
) : Parcelable
