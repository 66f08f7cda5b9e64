/*
 * Reads the keys that the arguments builder writes. Null arguments throw, a missing email throws
 * IllegalStateException, and a missing isLoggedIn reads as false.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

val ForgotPasswordConfirmEmailFragment.email: String
    get() {
        return (arguments!!.getString("email"))
                ?: throw IllegalStateException()
    }
val ForgotPasswordConfirmEmailFragment.isLoggedIn: Boolean
    get() {
        return (arguments!!.getBoolean("isLoggedIn"))
    }
