/*
 * Events that ForgotPasswordNewPasswordState.reduce turns into a new state copy.
 */
package nz.co.fenrevel.forgotpassword.newPassword

sealed class ForgotPasswordNewPasswordEvent {
    data class ProvideEmailAndToken(val email: String, val token: String) : ForgotPasswordNewPasswordEvent()

    /**
     * Replaces the whole error list; an empty list clears all errors.
     */
    class SetValidationErrors(val validationErrors: List<ForgotPasswordNewPasswordState.ValidationError>) : ForgotPasswordNewPasswordEvent()

    object StartLoading : ForgotPasswordNewPasswordEvent()
    object StopLoading : ForgotPasswordNewPasswordEvent()
}
