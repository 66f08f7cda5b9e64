/*
 * Supplies the animation for a fragment entering or leaving, with or without elevation.
 */
package nz.co.fenrevel.watchlist.navigation

import android.view.animation.Animation

import androidx.fragment.app.Fragment

interface NavigationAnimationProvider {

    fun createAnimation(
        fragment: Fragment,
        enter: Boolean,
        useElevation: Boolean
    ): Animation?
}
