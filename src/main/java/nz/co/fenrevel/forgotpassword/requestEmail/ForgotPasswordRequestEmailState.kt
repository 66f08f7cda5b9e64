/*
 * Parcelable state for the request-email screen: each event passed to reduce returns a changed
 * copy, and no field is modified in place.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Instrumented
@Parcelize
internal data class ForgotPasswordRequestEmailState(
    val suggestedEmail: String? = null,
    val isLoading: Boolean = false,
    val isMissingEmail: Boolean = false
) : ParcelableState<ForgotPasswordRequestEmailEvent, ForgotPasswordRequestEmailState> {
    /**
     * The when is exhaustive over the sealed event class with no else branch, so a new event needs
     * a branch here. Only StartLoading clears isMissingEmail, so a missing-email flag persists
     * through StopLoading and disappears when the next request starts.
     */
    override fun reduce(event: ForgotPasswordRequestEmailEvent): ForgotPasswordRequestEmailState {
        return when (event) {
            is ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail -> copy(
                suggestedEmail = event.email
            )
            is ForgotPasswordRequestEmailEvent.StartLoading -> copy(
                isLoading = true,
                isMissingEmail = false
            )
            is ForgotPasswordRequestEmailEvent.StopLoading -> copy(
                isLoading = false
            )
            is ForgotPasswordRequestEmailEvent.SetEmailMissing -> copy(
                isMissingEmail = true
            )
        }
    }
}
