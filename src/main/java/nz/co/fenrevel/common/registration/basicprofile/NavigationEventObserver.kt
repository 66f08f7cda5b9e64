/*
 * Starts navigateOnEvent in the activity's lifecycleScope, so event handling runs until the
 * activity is destroyed and the scope cancels it. Each call launches another collector.
 */
package nz.co.fenrevel.common.registration.basicprofile

import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.registration.basicprofile.presentation.NavigationEvent

internal fun CreateBasicProfileActivity.observeNavigationEvent(
    navController: NavHostController,
    navigationEvent: State<NavigationEvent>
) {
    lifecycleScope.launch {
        navigateOnEvent(navController, navigationEvent)
    }
}
