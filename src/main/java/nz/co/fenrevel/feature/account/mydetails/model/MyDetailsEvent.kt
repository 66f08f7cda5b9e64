/*
 * Closed root of the events that MyDetailsState.reduce folds into new states.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MyDetailsEvent
