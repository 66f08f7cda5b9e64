/*
 * Navigation event carrying a target step, which may be null, e.g. PHONE.nextStep().
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ProfileUpdated(val step: UpgradeSteps?) : NavigationEvent()
