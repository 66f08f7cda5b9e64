/*
 * LoginClicked: stateless NavigationEvent object; emitting it twice in a row compares equal.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data object LoginClicked : NavigationEvent()
