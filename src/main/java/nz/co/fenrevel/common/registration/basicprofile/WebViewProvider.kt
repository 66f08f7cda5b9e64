/*
 * Opens the terms or privacy pages for an activity under a given screen title.
 */
package nz.co.fenrevel.common.registration.basicprofile

import android.app.Activity

interface WebViewProvider {
    fun openTermsUrl(activity: Activity, title: String)
    fun openPrivacyPolicyUrl(activity: Activity, title: String)
}
