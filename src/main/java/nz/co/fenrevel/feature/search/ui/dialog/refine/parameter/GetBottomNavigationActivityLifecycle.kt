package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import android.app.Activity

import androidx.lifecycle.Lifecycle

/**
 * A function that retrieves the lifecycle of the bottom navigation activity.
 */
internal fun interface GetBottomNavigationActivityLifecycle {
    /**
     * Returns null when no lifecycle can be got for the activity.
     */
    operator fun invoke(bottomNavigationActivity: Activity): Lifecycle?
}
