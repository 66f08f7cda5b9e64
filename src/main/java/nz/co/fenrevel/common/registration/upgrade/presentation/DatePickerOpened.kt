/*
 * Stateless singleton NavigationEvent representing the date picker being opened.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object DatePickerOpened : NavigationEvent()
