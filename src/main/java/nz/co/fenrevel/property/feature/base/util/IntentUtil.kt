/*
 * Builds and starts intents to outside apps. The Play Store intents share playStoreIntent and
 * differ only in the package id. The settings intents name the package to show.
 * createCustomTabIntent ties a CustomTabsIntent to the helper's session when one exists and pins
 * it to the package that CustomTabsHelper picks.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabsHelper
import nz.co.fenrevel.common.util.IntentUtil as CommonIntentUtil

/**
 * Intents to the browser, the Play Store and the system settings.
 */
object IntentUtil {
    /**
     * Backs the playStoreIntent property. startPlayStoreIntent uses context.packageName instead,
     * and the two differ when the build's applicationId is not this value.
     */
    private const val APP_PACKAGE_NAME = "nz.co.fenrevel.property"
    private const val FENREVEL_APP_PACKAGE_NAME = "nz.co.fenrevel.fenrevel"

    /**
     * This app's page in the Play Store app.
     */
    @JvmStatic
    val playStoreIntent: Intent
        get() = playStoreIntent(APP_PACKAGE_NAME)

    @JvmStatic
    fun startBrowserIntent(context: Context, url: String) {
        context.startActivity(CommonIntentUtil.getBrowseUrlIntent(url))
    }

    @JvmStatic
    fun startPlayStoreIntent(context: Context) {
        context.startActivity(playStoreIntent(context.packageName))
    }

    @JvmStatic
    fun startPlayStoreIntentForFenreVelApp(context: Context) {
        context.startActivity(playStoreIntent(FENREVEL_APP_PACKAGE_NAME))
    }

    @JvmStatic
    fun createAppSettingsIntent(packageName: String): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

    @JvmStatic
    fun createLocationSettingsIntent(packageName: String): Intent =
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)

    /**
     * A custom tab on the helper's session in the app's colour, opened by the browser that supports custom tabs.
     */
    @JvmStatic
    fun createCustomTabIntent(context: Context, customTabActivityHelper: CustomTabActivityHelper, url: String): CustomTabsIntent {
        val session = customTabActivityHelper.getSession()
        // Without a session, because the helper has none yet, a plain builder is used so the tab
        // still opens.
        val builder = if (session != null) CustomTabsIntent.Builder(session) else CustomTabsIntent.Builder()
        val customTabsIntent = builder
            .setToolbarColor(ContextCompat.getColor(context, R.color.theme_color_primary))
            .setShowTitle(true)
            .build()
        // When no package is found, none is set on the intent and the system chooses the handler.
        CustomTabsHelper.getPackageNameToUse(context)?.let { customTabsIntent.intent.setPackage(it) }
        // The URL is set on the intent itself because the intent is returned for the caller to
        // launch, not launched here.
        customTabsIntent.intent.data = Uri.parse(url)
        return customTabsIntent
    }

    private fun playStoreIntent(packageName: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
