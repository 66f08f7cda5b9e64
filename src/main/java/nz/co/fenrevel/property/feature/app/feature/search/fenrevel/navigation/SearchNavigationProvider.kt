/*
 * Builds search arguments with StandardSearchNavigationBundler and navigates the activity to the
 * given action. The first overload creates a fresh bundle without the category manager. The second
 * writes into the caller's bundle, adding the map-view flag and the bundler's output built with
 * the category manager.
 */
package nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation

import android.app.Activity
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler

@Instrumented
class SearchNavigationProvider(
    private val categoryManager: CategoryManager,
    private val navigationBundler: StandardSearchNavigationBundler
) {
    fun startSearch(
        activity: Activity,
        navigationAction: Int,
        mcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>
    ) {
        activity.navigateToDestination(
            navigationAction,
            navigationBundler.bundle(
                mcat,
                showCategoryDialog,
                showLocationDialog,
                paramMap
            )
        )
    }

    fun startSearch(
        activity: Activity,
        navigationAction: Int,
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>,
        showMap: Boolean,
        bundle: Bundle
    ) {
        // The map flag is written before putAll, so if the bundler's bundle carries the same key,
        // its value overwrites this one.
        bundle.putBoolean("EXTRA_OPEN_MAP_VIEW", showMap)
        bundle.putAll(
            navigationBundler.bundle(
                categoryMcat,
                forceHideCategoryDialog,
                showLocationDialog,
                paramMap,
                categoryManager
            )
        )

        // The caller's bundle is changed in place and sent on, so any extras it already held reach
        // the destination alongside the search arguments.
        activity.navigateToDestination(navigationAction, bundle)
    }
}
