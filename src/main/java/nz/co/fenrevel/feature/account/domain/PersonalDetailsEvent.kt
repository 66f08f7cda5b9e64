/*
 * Root type for the events that PersonalDetailsState.reduce turns into new states.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PersonalDetailsEvent
