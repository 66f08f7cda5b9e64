/*
 * Opens the Koru search screen from an activity with a redirect URL.
 */
package nz.co.fenrevel.feature.search.ui.refine

import androidx.activity.ComponentActivity

internal fun interface LegacyToKoruSearchNavigator {
    fun openKoruSearch(activity: ComponentActivity, redirectUrl: String)
}
