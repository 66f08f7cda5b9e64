/*
 * Finds the home navigation controller from a fragment manager, activity or context by casting
 * down to HomeActivity.
 */
package nz.co.fenrevel.property.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity

fun findBaseNavController(target: Any): NavController {
    val activity: HomeActivity = when (target) {
        is FragmentManager -> {
            // The cast fails if no primary navigation fragment is set or its activity is not a
            // HomeActivity.
            target.primaryNavigationFragment?.activity as HomeActivity
        }
        is Activity, is Context -> target as HomeActivity
        else -> throw IllegalArgumentException("Unsupported target type")
    }
    // Looks up the controller of the home nav host inside that activity.
    return activity.findNavController(R.id.nav_host_fragment_activity_home)
}

/** The same lookup with the target as receiver, the form that the navigation providers call. */
@JvmName("findBaseNavControllerOf")
fun Any.findBaseNavController(): NavController = findBaseNavController(this)
