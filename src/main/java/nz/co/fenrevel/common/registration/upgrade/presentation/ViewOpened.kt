/*
 * Stateless navigation event singleton, used as UpgradeProfileState's default navigationEvent.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object ViewOpened : NavigationEvent()
