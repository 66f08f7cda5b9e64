/*
 * Declares a launcher that is invoked like a function with the Activity to launch from.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.navigation

import android.app.Activity

interface JobsProfileActivityLauncher {
    operator fun invoke(activity: Activity)
}
