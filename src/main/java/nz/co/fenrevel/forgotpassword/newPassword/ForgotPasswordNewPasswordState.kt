/*
 * Holds the new-password screen's state, and reduce derives each next state from an event by
 * returning a modified copy while leaving this instance unchanged. @Parcelize makes the state and
 * its validation errors writable to a Parcel.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class ForgotPasswordNewPasswordState(
    val email: String = "",
    val token: String = "",

    val isLoading: Boolean = false,

    val validationErrors: List<ValidationError> = emptyList()
) : ParcelableState<ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordState> {
    /**
     * Each event changes only its own fields; for example, StartLoading on a state with errors
     * keeps those errors and sets isLoading to true.
     */
    override fun reduce(event: ForgotPasswordNewPasswordEvent): ForgotPasswordNewPasswordState = when (event) {
        is ForgotPasswordNewPasswordEvent.StartLoading -> copy(isLoading = true)
        is ForgotPasswordNewPasswordEvent.StopLoading -> copy(isLoading = false)

        is ForgotPasswordNewPasswordEvent.SetValidationErrors -> copy(validationErrors = event.validationErrors)

        is ForgotPasswordNewPasswordEvent.ProvideEmailAndToken -> copy(email = event.email, token = event.token)
    }

    /**
     * The error variants are singleton objects, so they compare by identity.
     */
    @Parcelize
    sealed class ValidationError : Parcelable {
        object MissingPassword : ValidationError()
        object MissingPasswordConfirmation : ValidationError()
        object MismatchPasswordAndConfirmation : ValidationError()
    }
}
