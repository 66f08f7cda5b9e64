/*
 * Supplies the account feature's navigator, config, listener, fingerprint support and
 * profile-photo picker contract, with each provider building a new object from its parameters. The
 * fingerprint preferences are a parameter of both the account listener and the fingerprint helper.
 * The Test Lab check compares a system setting with "true". Settings.System.getString gives null
 * for a setting that isn't there, so other devices get false.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.account.FenreVelAccountNavigator
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory
import nz.co.fenrevel.feature.account.fingerprint.PropertyLoggingFingerprintListener
import nz.co.fenrevel.feature.account.fingerprint.TrackingFingerprintListener
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.app.feature.PropertyLeakListener
import nz.co.fenrevel.property.feature.app.feature.account.PropertyAccountConfig
import nz.co.fenrevel.property.feature.app.feature.account.PropertyAccountListener
import nz.co.fenrevel.property.feature.app.feature.account.fingerprint.PropertyFingerprintPreferences
import nz.co.fenrevel.property.feature.app.utils.ProfilePhotoActivityResultContract
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The member's account screens as this app shows them.
 */
class AccountFeatureModule {

    fun provideAccountNavigator(): AccountNavigator = FenreVelAccountNavigator()

    fun providePropertyAccountConfig(remoteConfig: RemoteConfig, sessionManager: SessionManager): AccountConfig =
        PropertyAccountConfig(remoteConfig, sessionManager)

    fun providePropertyAccountLeakListener(): AccountLeakListener = PropertyLeakListener()

    /**
     * Parameters are passed on in a different order from the one they are declared in. The
     * close-account URL is looked up in PropertySubConfig, and a missing sub-config or URL gives
     * the listener an empty string.
     */
    fun providePropertyAccountListener(
        sessionManager: SessionManager,
        tmWebView: TMWebView,
        remoteConfig: RemoteConfig,
        fingerprintPreferences: FingerprintPreferences,
        logoutHandler: SessionLogoutHandler,
        analytics: Analytics,
        loginNavigator: LoginNavigator,
        sessionHandle: SessionHandle,
        forgotPasswordNavigator: ForgotPasswordNavigator,
    ): AccountListener = PropertyAccountListener(
        analytics,
        sessionManager,
        tmWebView,
        remoteConfig.getSubConfig(PropertySubConfig::class)?.closeAccountUrl.orEmpty(),
        logoutHandler,
        loginNavigator,
        sessionHandle,
        forgotPasswordNavigator,
        fingerprintPreferences,
    )

    /**
     * Makes a new PropertyFingerprintPreferences on every call.
     */
    fun provideFingerprintPreferences(): FingerprintPreferences = PropertyFingerprintPreferences()

    fun provideFingerprintHelper(appPreferences: FingerprintPreferences, appContext: Context): FingerprintHelper =
        FingerprintHelper(appPreferences, appContext)

    /**
     * One PropertyLoggingFingerprintListener goes to the factory twice: once as its first listener
     * and once inside the TrackingFingerprintListener, which also gets analytics.
     */
    fun provideFingerprintListenerFactory(logger: Logger, analytics: Analytics): FingerPrintFactory =
        PropertyLoggingFingerprintListener(logger).let { FingerPrintFactory(it, TrackingFingerprintListener(it, analytics)) }

    /**
     * The contract takes a String and gives back a Uri that may be null.
     */
    fun provideProfilePickerResultContract(): ActivityResultContract<String, Uri?> = ProfilePhotoActivityResultContract()

    /**
     * Firebase Test Lab marks its devices with this system setting.
     */
    fun provideRunningInTestLabStatus(context: Context): Boolean =
        Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"
}
