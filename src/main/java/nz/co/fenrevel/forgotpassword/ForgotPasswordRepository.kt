/*
 * Declares two reset calls, each emitting one Retrofit response of GenericResponse: one requests a
 * reset email, the other sets a new password with a token.
 */
package nz.co.fenrevel.forgotpassword

import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Response

/**
 * Repository to API
 */
interface ForgotPasswordRepository {

    fun requestPasswordResetEmail(recipientEmail: String): Single<Response<GenericResponse>>

    fun updatePassword(email: String, token: String, newPassword: String): Single<Response<GenericResponse>>
}
