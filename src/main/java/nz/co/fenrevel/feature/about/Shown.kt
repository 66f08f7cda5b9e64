/*
 * The visible sign-up state; AboutAppViewModel sets isInAlpha to true only on its alpha branch.
 */
package nz.co.fenrevel.feature.about

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class Shown(val isInAlpha: Boolean) : TestingSignUpState()
