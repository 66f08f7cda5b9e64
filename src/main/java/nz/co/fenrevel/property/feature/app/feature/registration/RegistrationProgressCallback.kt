/*
 * Reports personal-registration progress to analytics. Each viewed page index is mapped to a
 * screen-view value and tracked, and a successful registration is tracked as its own completion
 * screen. No state is kept between calls, so repeated views of a page are tracked each time.
 */
package nz.co.fenrevel.property.feature.app.feature.registration

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.property.feature.app.analytics.Screen
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersRegistrationComplete
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersRegistrationLocation
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersRegistrationUsername
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersonalRegistrationEmail
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersonalRegistrationName

@Instrumented
class RegistrationProgressCallback(
    private val context: Context,
    private val analytics: Analytics
) : ProgressCallback {
    override fun onPersonalRegistrationScreenViewed(pageViewed: Int) {
        // Indexes outside 0 to 3 map to null and send nothing; for example, page 4 or page -1
        // records no event.
        getScreenName(pageViewed)?.let {
            analytics.track(it)
        }
    }

    override fun onPersonalRegistrationSuccessful() {
        analytics.track(PersRegistrationComplete)
    }

    /**
     * The mapping is fixed by position (0 email, 1 name, 2 username, 3 location), so reordering
     * the registration pages changes which screen each index records.
     */
    private fun getScreenName(page: Int): Screen? =
        when (page) {
            0 -> PersonalRegistrationEmail
            1 -> PersonalRegistrationName
            2 -> PersRegistrationUsername
            3 -> PersRegistrationLocation
            else -> null
        }
}
