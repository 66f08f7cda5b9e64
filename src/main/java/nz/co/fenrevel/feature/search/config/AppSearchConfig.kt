/*
 * Declares the app-level search settings that an implementation must supply: integer cutoffs and
 * day counts, several feature switches, a list of parameter names, and two Boolean checks computed
 * on each call, one of which takes a nullable member id.
 */
package nz.co.fenrevel.feature.search.config

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("FenrevelRemoteConfigDelegateUsageOutsideOfRemoteConfig")
@Instrumented
interface AppSearchConfig {
    val shippingCopyCutoff: Int
    val fomoFlagClosingSoonDays: Int
    val fomoFlagEarlyApplicantDays: Int
    val isShowSearchOnboardingCard: Boolean
    val isEnabledShippingCopy: Boolean
    val isShippingTransparencyEnabled: Boolean
    fun isShippingPersonalisationEnabled(memberId: Long?): Boolean
    fun isBasicAccountEnabledForJobs(): Boolean
    val searchParametersToDisplayAsCells: List<String>
}
