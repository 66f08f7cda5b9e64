/*
 * Returned from a DisposableEffect, so that when the effect leaves composition, the
 * destination-changed listener is taken off the navigation controller.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class POISelectionFragmentNavListenerDisposable(
        private val navController: NavHostController,
        private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    /**
     * Removes only the listener given at construction; other listeners on the controller stay
     * registered.
     */
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
