/*
 * Navigates to the fragment's start destination only when that start is not saved places and the
 * back stack currently shows saved places.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.navigation.NavHostController

internal fun POISavedPlacesFragment.navigateToStartDestination(navController: NavHostController) {
    if (startDestination != "poi_saved_places") {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        if (currentRoute == "poi_saved_places") {
            navController.navigate(startDestination)
        }
    }
}
