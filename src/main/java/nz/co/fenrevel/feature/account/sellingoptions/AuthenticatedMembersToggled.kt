/*
 * Event that carries the Boolean toggle state for the authenticated-members-only option.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AuthenticatedMembersToggled(
    val toggled: Boolean
) : SellingOptionsEvent()
