/*
 * Root type for actions sent to the view: error or success alerts and showing login.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PersonalDetailsViewEvent
