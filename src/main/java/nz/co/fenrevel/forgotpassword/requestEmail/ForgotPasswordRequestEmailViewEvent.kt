/*
 * Two one-shot outcomes the fragment acts on: ShowError becomes a snackbar with the alertable's
 * message, and FinishScreen opens the confirm-email step.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import nz.co.fenrevel.common.alertables.Alertable

/**
 * Events raised once by the request-email screen, not kept in state.
 */
sealed class ForgotPasswordRequestEmailViewEvent {
    data class ShowError(val error: Alertable) : ForgotPasswordRequestEmailViewEvent()

    /**
     * The reset email was sent to this address.
     */
    data class FinishScreen(val email: String) : ForgotPasswordRequestEmailViewEvent()
}
