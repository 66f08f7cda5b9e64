/*
 * View event carrying the alertable to show when setting the in-trade status fails.
 */
package nz.co.fenrevel.feature.account.intrade

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class ShowAlertable(
        val alertable: Alertable
) : InTradeViewEvent()
