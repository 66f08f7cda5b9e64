/*
 * Runs profile calls on the given dispatcher, editing membership through the membership API and
 * reloading the summary through the session manager.
 */
package nz.co.fenrevel.common.registration.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.MembershipApi
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Response

@Instrumented
internal class ProfileRepository(
    wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Read once at construction, so later changes to the wrapper's API are not seen.
     */
    private val membershipApi: MembershipApi = wrapper.membershipApi

    /**
     * Returns the raw Retrofit response, so the caller must check its status and body.
     */
    suspend fun updateProfile(request: EditMembershipRequest): Response<GenericResponse> =
        withContext(dispatcher) {
            membershipApi.editMembershipSuspend(request)
        }

    /**
     * The summary from the session manager's reload, or null when that reload yields none.
     */
    suspend fun refreshProfile(): Summary? =
        withContext(dispatcher) {
            sessionManager.reloadSummary()
        }
}
