/*
 * Builds, but does not start, an Intent that opens a URL. It uses a Custom Tab pinned to the
 * package CustomTabsHelper picks, or the app's own WebViewActivity when that package cannot be
 * used.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabsHelper
import nz.co.fenrevel.property.feature.base.ui.WebViewActivity

fun Context.createSpecificCustomTabIntent(url: String, title: String): Intent {
    val packageNameToUse = CustomTabsHelper.getPackageNameToUse(this)
    // The package is used only if it is non-empty and getPackageInfo finds it installed. Otherwise
    // the in-app web view receives the url and title.
    return if (!packageNameToUse.isNullOrEmpty() && packageNameExist(packageNameToUse)) {
        val builder = CustomTabsIntent.Builder().setShowTitle(true)
        val intent = builder.build().intent
        intent.data = Uri.parse(url)
        intent.setPackage(packageNameToUse)
        intent
    } else {
        WebViewActivity.newIntent(
            this,
            url,
            title,
            false,
            R.color.colorPrimary
        )
    }
}

private fun Context.packageNameExist(packageName: String): Boolean {
    try {
        packageManager.getPackageInfo(packageName, 0)
        return true
    } catch (exception: PackageManager.NameNotFoundException) {
        return false
    }
}
