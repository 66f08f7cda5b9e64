/*
 * The singleton state the view model posts when the sign-up entry is hidden.
 */
package nz.co.fenrevel.feature.about

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object NotShown : TestingSignUpState()
