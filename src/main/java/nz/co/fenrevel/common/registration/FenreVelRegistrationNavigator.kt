/*
 * Implements RegistrationNavigator by starting the registration activities. Personal registration
 * is started plainly and returns no result. The basic profile intent is launched through the
 * caller's launcher, so its result goes back to whoever registered that launcher.
 */
package nz.co.fenrevel.common.registration

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity
import nz.co.fenrevel.registration.api.RegistrationNavigator

/**
 * Opens the registration screens: the personal registration flow, or the basic profile sign-up,
 * whose result goes to the given launcher.
 */
class FenreVelRegistrationNavigator : RegistrationNavigator {
    override fun navigateToPersonalRegistration(activity: Activity) =
        PersonalRegistrationActivity.start(activity)

    override fun navigateToBasicProfile(activity: Activity, activityResult: ActivityResultLauncher<Intent?>) =
        activityResult.launch(CreateBasicProfileActivity.createIntent(activity))
}
