/*
 * Sealed base of navigation events; ViewOpened and ProfileUpdated both extend it.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class NavigationEvent
