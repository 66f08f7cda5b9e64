/*
 * BackPress is a dataless NavigationEvent singleton; every reference to it compares equal.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data object BackPress : NavigationEvent()
