/*
 * Abstracts navigation into registration screens; the basic-profile route takes a result launcher
 * from the caller, so the caller receives that screen's outcome.
 */
package nz.co.fenrevel.registration.api

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RegistrationNavigator
{
    fun navigateToPersonalRegistration(activity: Activity)

    fun navigateToBasicProfile(
        activity: Activity,
        activityResult: ActivityResultLauncher<Intent?>
    )
}
