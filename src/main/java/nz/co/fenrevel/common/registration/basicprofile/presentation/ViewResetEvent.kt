/*
 * ViewResetEvent is a NavigationEvent singleton carrying no data; all instances compare equal.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data object ViewResetEvent : NavigationEvent()
