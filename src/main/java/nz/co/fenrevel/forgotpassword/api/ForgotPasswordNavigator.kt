/*
 * Declares how an activity starts the forgot-password flow, with an optional email and a logged-in
 * flag that defaults to false.
 */
package nz.co.fenrevel.forgotpassword.api

import android.app.Activity

interface ForgotPasswordNavigator {

    fun navigate(activity: Activity, requestCode: Int, email: String? = null, isLoggedIn: Boolean = false)
}
