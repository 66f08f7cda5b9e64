/*
 * Handles back presses for the home activity and is enabled from creation: it goes up the
 * navigation stack and, when navigateUp returns false, finishes the activity after its exit
 * transition.
 */
package nz.co.fenrevel.property.feature.app

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController

internal class HomeActivityOnBackPressedCallback(
    private val navController: NavController,
    private val activity: HomeActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!navController.navigateUp()) {
            activity.finishAfterTransition()
        }
    }
}
