/*
 * Holds the two preference values that are sent when the selling preferences are updated.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellingOptionsModel(
    val authenticatedMembersOnly: Boolean,
    val charityType: Int
)
