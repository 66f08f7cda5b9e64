/*
 * Builds LoginActivity intents through createIntent and starts them either plainly or for a
 * result. The basicProfile flag, which subclasses override, decides which sign-up the screen
 * offers, unless a caller passes the flag explicitly.
 */
package nz.co.fenrevel.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import nz.co.fenrevel.login.api.LoginNavigator

/**
 * Starts [LoginActivity]; sign-up from it opens the full registration.
 */
open class FenreVelLoginNavigator : LoginNavigator {

    protected open val basicProfile: Boolean = false

    override fun requireLogin(activity: Activity) {
        activity.startActivity(LoginActivity.createIntent(activity, null, basicProfile))
    }

    override fun start(activity: Activity) = start(activity, 300, isBasicProfileEnabled = basicProfile)

    override fun start(activity: Activity, requestCode: Int) =
        start(activity, requestCode, isBasicProfileEnabled = basicProfile)

    override fun start(
        activity: Activity,
        requestCode: Int,
        startForResult: Boolean,
        extraData: Intent?,
        isBasicProfileEnabled: Boolean
    ) {
        val intent = LoginActivity.createIntent(activity, null, isBasicProfileEnabled)
        // Only the extras of extraData are copied; its action, data and component are ignored, and
        // a null intent or one without extras adds nothing.
        extraData?.extras?.let { intent.putExtras(it) }
        if (startForResult) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    override fun startForResult(activity: Activity, requestCode: Int, extraData: Any?) {
        val intent = LoginActivity.createIntent(activity, null, basicProfile)
        // The extra data goes in under one key and must be Parcelable or Serializable; anything
        // else throws IllegalArgumentException before any activity starts. Parcelable is checked
        // first, so a value that is both is stored as Parcelable.
        when (extraData) {
            null -> Unit
            is Parcelable -> intent.putExtra(LoginActivity.EXTRA_LOGIN_RESULT, extraData)
            is Serializable -> intent.putExtra(LoginActivity.EXTRA_LOGIN_RESULT, extraData)
            else -> throw IllegalArgumentException("extraData must be either Parcelable, Serializable, or a Bundle")
        }
        activity.startActivityForResult(intent, requestCode)
    }

    override fun getLoginIntent(activity: Activity, email: String?): Intent =
        LoginActivity.createIntent(activity, email, basicProfile)
}

