/*
 * Single shared view event with no data that asks the view to show login.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ShowLogin : PersonalDetailsViewEvent()
