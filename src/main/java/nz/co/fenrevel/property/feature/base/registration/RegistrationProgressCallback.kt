/*
 * Reports registration progress to analytics as screen views, mapping each personal registration
 * page index to a screen name and sending a fixed name on success.
 */
package nz.co.fenrevel.property.feature.base.registration

import android.content.Context
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.property.feature.base.analytics.Screen

class RegistrationProgressCallback(private val context: Context, private val analytics: Analytics) : ProgressCallback {
    override fun onPersonalRegistrationScreenViewed(pageViewed: Int) {
        analytics.track(Screen.ScreenView.Registration(getScreenName(pageViewed)))
    }

    override fun onPersonalRegistrationSuccessful() {
        analytics.track(Screen.ScreenView.Registration("personalRegistrationComplete"))
    }

    private fun getScreenName(screen: Int): String {
        // Pages 0 to 3 map to the email, name, username and location steps; any other index yields
        // an empty name, which is still tracked.
        return when (screen) {
            0 -> "personalRegistrationEmail"
            1 -> "personalRegistrationName"
            2 -> "personalRegistrationUsername"
            3 -> "personalRegistrationLocation"
            else -> ""
        }
    }
}
