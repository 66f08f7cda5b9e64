/*
 * Declares beta and debug feature checks for implementations to provide; all but the synchronous
 * sign-up flag are suspend functions.
 */
package nz.co.fenrevel.beta.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BetaRepository {
    fun isInternalSignUpEnabled(): Boolean

    suspend fun isInAlpha(): Boolean

    suspend fun showDebug(): Boolean

    suspend fun enableDebugDrawer()

    suspend fun checkStaffEligibilityWithPotentialAPICall(): Boolean
}
