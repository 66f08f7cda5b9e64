/*
 * The sealed root for the sign-up outcomes AboutAppViewModel posts: Shown or NotShown.
 */
package nz.co.fenrevel.feature.about

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class TestingSignUpState
