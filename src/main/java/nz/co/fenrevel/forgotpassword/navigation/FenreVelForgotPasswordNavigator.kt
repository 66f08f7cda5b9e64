/*
 * Implements the forgot-password navigator by passing the activity, request code, optional email
 * and login flag unchanged to ForgotPasswordActivity's start method.
 */
package nz.co.fenrevel.forgotpassword.navigation

import android.app.Activity

import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator

class FenreVelForgotPasswordNavigator : ForgotPasswordNavigator {
    override fun navigate(
        activity: Activity,
        requestCode: Int,
        email: String?,
        isLoggedIn: Boolean
    ) =
        ForgotPasswordActivity.startForgotPasswordFlow(activity, requestCode, email, isLoggedIn)
}
