/*
 * Shows a "new" badge on the tracked-homes bottom bar item and takes it down the first time
 * navigation reaches the tracked-homes screen. attach styles and shows the badge, then builds a
 * listener whose hide callback removes the badge before calling the caller's callback. The
 * listener registers itself with the NavController as it is constructed and unregisters once it
 * has fired.
 */
package nz.co.fenrevel.property.feature.app.ui.bottombar

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.property.R

class BottomBarMyHomesBadge(private val navController: NavController, private val onHide: () -> Unit) :
    NavController.OnDestinationChangedListener {

    init {
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both the destination id and its parent graph id must match, so the same fragment reached
        // under another graph leaves the badge shown.
        if (destination.id == R.id.fragment_tracked_homes && destination.parent?.id == R.id.navigation_tracked_homes) {
            onHide()
            // Unregistering here means each instance calls onHide at most once.
            navController.removeOnDestinationChangedListener(this)
        }
    }

    companion object {
        fun attach(
            bottomNavigationView: BottomNavigationView,
            navController: NavController,
            onHide: () -> Unit
        ): BottomBarMyHomesBadge {
            bottomNavigationView.getOrCreateBadge(R.id.navigation_tracked_homes).apply {
                isVisible = true
                text = bottomNavigationView.context.getString(R.string.my_homes_new)
                badgeGravity = BadgeDrawable.TOP_END
                badgeTextColor = Color.WHITE
                backgroundColor = ContextCompat.getColor(
                    bottomNavigationView.context, R.color.bottom_bar_badge_background
                )
            }

            // The badge is removed before the caller's onHide runs, so that callback already sees
            // it gone.
            return BottomBarMyHomesBadge(navController) {
                bottomNavigationView.removeBadge(R.id.navigation_tracked_homes)
                onHide()
            }
        }
    }
}
