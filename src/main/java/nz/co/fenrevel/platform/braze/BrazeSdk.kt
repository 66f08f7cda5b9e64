/*
 * Sets up and controls the Braze SDK for the app. initialize configures Braze from the
 * constructor's key, sender id and endpoint, then sets the log level, enables the SDK, switches to
 * the given user id and registers activity lifecycle callbacks. isBrazeRemoteFlagEnabled tells
 * callers whether Braze should run, based on a remote flag and the session state. disableSdk turns
 * the SDK off.
 */
package nz.co.fenrevel.platform.braze

import android.app.Activity
import android.app.Application
import android.content.Context

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger

class BrazeSdk(
    private val context: Context,
    private val brazeApiKey: String,
    private val brazeSenderId: String,
    private val brazeSdkEndpoint: String,
    private val isSessionInitialised: () -> Boolean,
    brazeSdkEnabled: () -> Boolean,
    private val isUATorDebugBuild: Boolean,
    private val redirectActivity: Activity? = null,
    private val segmentUserId: String?
) {
    /**
     * The flag provider runs once, on first read, and later checks reuse that value. The session
     * state is checked on every call.
     */
    private val brazeSdkEnabledLazy = lazy(brazeSdkEnabled)

    /**
     * Determines if the Braze functionality should be enabled.
     *
     * It requires:
     * 1. The remote flag to be enabled
     * 2. The session to be initialised
     *
     * @return `true` if Braze should be enabled, `false` otherwise.
     */
    fun isBrazeRemoteFlagEnabled(): Boolean =
        brazeSdkEnabledLazy.value && isSessionInitialised()

    /**
     * The steps run in order: configure, set the log level, enable, switch user, then register
     * lifecycle callbacks.
     */
    fun initialize(application: Application) {
        Braze.configure(
            application,
            brazeConfig()
        ).also {
            BrazeLogger.logLevel =
                if (isUATorDebugBuild) {
                    android.util.Log.VERBOSE
                } else {
                    // Disable logging in production
                    Int.MAX_VALUE
                }
            // The SDK is enabled before the user switch, and both run only once configure has
            // returned.
            run {
                enableSdk()
                changeUser()
            }
        }

        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )
    }

    private fun brazeConfig(): BrazeConfig = BrazeConfig.Builder()
        .setApiKey(brazeApiKey)
        .setFirebaseCloudMessagingSenderIdKey(brazeSenderId)
        .setCustomEndpoint(brazeSdkEndpoint)
        .setHandlePushDeepLinksAutomatically(true)
        .setIsFirebaseCloudMessagingRegistrationEnabled(true)
        .also { builder ->
            redirectActivity?.let {
                // This is set only when a redirect activity is given, and its class becomes the
                // back-stack activity for push deep links.
                builder.setPushDeepLinkBackStackActivityEnabled(true)
                    .setPushDeepLinkBackStackActivityClass(it.javaClass)
            }
        }
        .build()

    private fun enableSdk() = Braze.enableSdk(context)

    /**
     * Disables only when Braze is not already disabled. Otherwise it returns Unit, so both
     * branches share a type.
     */
    fun disableSdk() = if (!Braze.isDisabled) Braze.disableSdk(context) else Unit

    private fun changeUser() = Braze.getInstance(context).changeUser(segmentUserId)
}
