/*
 * Reads email and token from the fragment's arguments; missing arguments or keys throw rather than
 * yield null.
 */
package nz.co.fenrevel.forgotpassword.newPassword

val ForgotPasswordNewPasswordFragment.email: String
    get() = arguments!!.getString("email") ?: throw IllegalStateException()

val ForgotPasswordNewPasswordFragment.token: String
    get() = arguments!!.getString("token") ?: throw IllegalStateException()
