/*
 * Wraps myFenreVelApi calls for the forgot-password flow and returns their Single unchanged.
 * Nothing is sent until a caller subscribes, and HTTP error statuses arrive as a Response to
 * check, not as an error.
 */
package nz.co.fenrevel.forgotpassword

import io.reactivex.Single
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

/**
 * The password reset calls of MyFenreVelApi: SendPasswordReset.json mails the reset instructions,
 * ResetPassword.json sets the new password with the token from that email.
 */
internal class FenreVelForgotPasswordRepository(
    private val fenreVelWrapper: FenreVelWrapper
) : ForgotPasswordRepository {

    /**
     * The request object is filled by a setter with the address to mail.
     */
    override fun requestPasswordResetEmail(recipientEmail: String): Single<Response<GenericResponse>> =
        fenreVelWrapper.myFenreVelApi.sendPasswordResetInstructions(
            PasswordResetEmailRequest().apply { setEmailAddress(recipientEmail) }
        )

    /**
     * Passes the email, token and new password together in one PasswordResetRequest.
     */
    override fun updatePassword(email: String, token: String, newPassword: String): Single<Response<GenericResponse>> =
        fenreVelWrapper.myFenreVelApi.sendPasswordResetInstructions(PasswordResetRequest(email, token, newPassword))
}
