/*
 * Supplies GA4 action names for account analytics events; Enter reports its action as "enter".
 */
package nz.co.fenrevel.feature.account.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal enum class AccountAction(
    override val actionName: String
) : GA4Action {
    Enter("enter")
}
