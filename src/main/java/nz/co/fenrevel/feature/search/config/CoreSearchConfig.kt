/*
 * Declares three per-member search feature checks; each takes a nullable member id and returns a
 * Boolean, so each implementation decides what a null id yields.
 */
package nz.co.fenrevel.feature.search.config

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("FenrevelRemoteConfigDelegateUsageOutsideOfRemoteConfig")
@Instrumented
interface CoreSearchConfig {
    fun enableNewSavedSearchCards(memberId: Long?): Boolean
    fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean
    fun isPOISavedPlacesEnabled(memberId: Long?): Boolean
}
