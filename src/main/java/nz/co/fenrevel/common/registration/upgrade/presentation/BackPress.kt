/*
 * Stateless singleton NavigationEvent for a back press, compared by identity.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BackPress : NavigationEvent()
