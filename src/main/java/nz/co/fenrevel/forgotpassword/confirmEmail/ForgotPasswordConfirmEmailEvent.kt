/*
 * Events that ForgotPasswordConfirmEmailState.reduce applies, each one replacing a single field of
 * the state.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

sealed class ForgotPasswordConfirmEmailEvent {
    data class SetSubmittedEmail(val submittedEmail: String) : ForgotPasswordConfirmEmailEvent()
    data class SetIsLoggedIn(val isLoggedIn: Boolean) : ForgotPasswordConfirmEmailEvent()
}
