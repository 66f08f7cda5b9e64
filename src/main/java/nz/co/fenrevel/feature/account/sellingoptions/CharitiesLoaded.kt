/*
 * Event that delivers a loaded list of donation options to selling options.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CharitiesLoaded(
    val donations: List<Donation>
) : SellingOptionsEvent()
