/*
 * Builds a help-page URL by appending query parameters that describe the app, OS version, device,
 * app version, signed-in member's nickname and locale. Each value goes through Uri.encode before
 * being joined, so spaces and reserved characters in device names or nicknames cannot break the
 * query string.
 */
package nz.co.fenrevel.property.feature.app.utils

import android.content.res.Resources
import android.net.Uri
import android.os.Build

import androidx.core.os.ConfigurationCompat

import java.util.Locale

import nz.co.fenrevel.session.api.SessionManager

class HelpUtil(
    private val sessionManager: SessionManager
) {
    fun buildURL(resources: Resources, url: String): String {
        // Only the first, highest-priority locale of the current configuration is reported; a
        // missing one is handled by the safe call when it is encoded.
        val locale: Locale? = ConfigurationCompat.getLocales(resources.configuration).get(0)
        val app = Uri.encode("Trade Me Property for Android")
        val os = Uri.encode("Android")
        val osVersion = Uri.encode(Build.VERSION.RELEASE)
        val device = Uri.encode(Build.MANUFACTURER + " " + Build.MODEL)
        val appVersion = Uri.encode("265.0")
        val member = sessionManager.member
        val nickName = Uri.encode(member?.nickname)
        val locales = Uri.encode(locale?.toLanguageTag())

        // generate final URL
        return "$url?from=$app&os=$os&osVersion=$osVersion&device=$device&appVersion=$appVersion&nickname=$nickName&locale=$locales"
    }
}
