/*
 * The three states the login screen can show: loading, plain login, or shared login with a member
 * name, app name and app icon.
 */
package nz.co.fenrevel.wrapper.auth.ui

import android.graphics.Bitmap

sealed class LoginScreenState {
    data object Loading : LoginScreenState()

    data object Login : LoginScreenState()

    data class SharedLogin(
        val memberName: String,
        val appName: String,
        val appIcon: Bitmap,
    ) : LoginScreenState()
}
