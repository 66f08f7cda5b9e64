package nz.co.fenrevel.property.feature.app.feature.home.navigation

import androidx.navigation.NavDirections
import nz.co.fenrevel.property.navigation.findBaseNavController

/**
 * Navigates from any receiver through the base nav controller that findBaseNavController resolves
 * for it; an IllegalArgumentException from navigate is swallowed.
 */
internal fun Any.navigateToDestination(navDirections: NavDirections) {
    val baseNavController = findBaseNavController()
    try {
        baseNavController.navigate(navDirections)
    } catch (illegalArgumentException: IllegalArgumentException) {
        // Navigation failures (e.g. an unknown destination) are ignored.
    }
}
