/*
 * Store event carrying the in-trade flag read from the session summary.
 */
package nz.co.fenrevel.feature.account.intrade

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SetInTradeStatus(
        val inTrade: Boolean
) : InTradeEvent()
