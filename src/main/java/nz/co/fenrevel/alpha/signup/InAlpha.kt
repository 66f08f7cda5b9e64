/*
 * Sign-up view state whose instructions are opting out of testing and then reinstalling from the
 * Play Store.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object InAlpha : SignUpViewState(
    listOf(
        OptOutOfTesting,
        UninstallAndReinstallFromThePlayStore
    )
)
