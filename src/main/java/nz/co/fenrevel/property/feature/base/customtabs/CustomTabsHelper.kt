package nz.co.fenrevel.property.feature.base.customtabs

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the browser that can show custom tabs.
 */
object CustomTabsHelper {
    /**
     * The package of the default browser if it supports custom tabs, else of another browser that does, else null.
     */
    @JvmStatic
    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
