/*
 * Stateless singleton NavigationEvent representing dismissal of the upgrade flow.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object DismissUpgrade: NavigationEvent()
