/*
 * Closed root type for in-trade screen view states, including DisplayContent.
 */
package nz.co.fenrevel.feature.account.intrade

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class InTradeViewState
