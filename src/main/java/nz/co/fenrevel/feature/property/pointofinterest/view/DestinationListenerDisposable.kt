/*
 * Lets a Compose DisposableEffect own a navigation destination listener. When the effect is
 * disposed, the listener is removed from the same host controller.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class DestinationListenerDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {

    override fun dispose() {
        // Without this, the listener would keep receiving destination changes after leaving
        // composition.
        navController.removeOnDestinationChangedListener(listener)
    }

}
