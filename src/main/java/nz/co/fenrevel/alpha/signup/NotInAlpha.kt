/*
 * Sign-up view state whose three steps, in order, are joining the group, opting into testing and
 * then updating.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object NotInAlpha : SignUpViewState(
    listOf(
        JoinGoogleGroup,
        OptInToTesting,
        CheckPlayStoreForUpdate
    )
)
