/*
 * Navigates with the base NavController found from any receiver. An IllegalArgumentException from
 * navigate, such as for an action the current destination cannot resolve, is swallowed, so the
 * screen stays as it is.
 */
@file:JvmName("SearchNavigationProviderKt")

package nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation

import android.os.Bundle
import nz.co.fenrevel.property.navigation.findBaseNavController

internal fun Any.navigateToDestination(navigationAction: Int, bundle: Bundle) =
    with(findBaseNavController()) {
        try {
            navigate(navigationAction, bundle)
        } catch (ignore: IllegalArgumentException) {
            // Navigation failures are ignored
        }
    }
