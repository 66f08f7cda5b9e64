/*
 * Holds the confirm-email screen's model state, which is Parcelable through @Parcelize. It starts
 * with an empty email and isLoggedIn false.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class ForgotPasswordConfirmEmailState(
        val submittedEmail: String = "",
        val isLoggedIn: Boolean = false
) : ParcelableState<ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailState> {
    /**
     * Returns a copy with only the field named by the event changed; for example, state ("x",
     * false) with SetIsLoggedIn(true) gives ("x", true).
     */
    override fun reduce(event: ForgotPasswordConfirmEmailEvent): ForgotPasswordConfirmEmailState {
        return when (event) {
            is ForgotPasswordConfirmEmailEvent.SetSubmittedEmail -> this.copy(submittedEmail = event.submittedEmail)
            is ForgotPasswordConfirmEmailEvent.SetIsLoggedIn -> this.copy(isLoggedIn = event.isLoggedIn)
        }
    }
}
