/*
 * Starts a coroutine in the activity's lifecycle scope that passes the current navigation event to
 * navigate, and wires the date picker's pick and cancel callbacks back to the view model.
 */
package nz.co.fenrevel.common.registration.upgrade

import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController

import kotlinx.coroutines.launch

import nz.co.fenrevel.common.registration.upgrade.presentation.NavigationEvent

internal fun UpgradeProfileActivity.launchNavigation(
    navController: NavHostController,
    primaryColor: Int,
    darkTheme: Boolean,
    navigationEvent: State<NavigationEvent>
) {
    // This runs in the activity's scope, not in the LaunchedEffect's, so restarting the effect
    // does not cancel navigation that is already running.
    lifecycleScope.launch {
        navigate(
            navigationEvent.value,
            navController, primaryColor, darkTheme,
            { date ->
                viewModel.onDateChange(date)
            },
            {
                viewModel.onDateChangeCancel()
            }
        )
    }

}
