/*
 * Holds what the confirm-email screen renders; the subtitle needs Resources to produce its text.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.res.Resources

data class ForgotPasswordConfirmEmailViewState(
        val subtitleText: (Resources) -> String,
        val showLoginButton: Boolean
)
