package nz.co.fenrevel.login.api

import android.app.Activity
import android.content.Intent

interface LoginNavigator {
    /**
     * Requires the user to be authenticated to continue.
     */
    fun requireLogin(activity: Activity)

    /**
     * Starts the login activity for expected result
     */
    fun start(activity: Activity)

    /**
     * Starts the login activity for expected result
     */
    fun start(activity: Activity, requestCode: Int)

    /**
     * Starts the login activity. If [startForResult] is true, will startup for result ([Activity.onActivityResult]) with the given [requestCode].
     * If [extraData] is present, it will be passed on to the login screen.
     * */
    fun start(
        activity: Activity,
        requestCode: Int = 300,
        startForResult: Boolean = true,
        extraData: Intent? = null,
        isBasicProfileEnabled: Boolean = false
    )

    /**
     * Starts login for a result with the given request code, passing extraData through untyped.
     */
    fun startForResult(
        activity: Activity,
        requestCode: Int,
        extraData: Any?
    )

    /**
     * Builds the login intent without starting it; email is optional and defaults to null.
     */
    fun getLoginIntent(
        activity: Activity,
        email: String? = null
    ): Intent

    /**
     * Empty companion, so extension members can be declared on LoginNavigator itself.
     */
    companion object
}
