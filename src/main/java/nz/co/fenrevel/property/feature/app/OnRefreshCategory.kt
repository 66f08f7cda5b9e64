/*
 * Refreshes categories from the debug view by passing the view's context and true to the category
 * manager.
 */
package nz.co.fenrevel.property.feature.app

import nz.co.fenrevel.feature.debug.ui.DebugView

internal suspend fun onRefreshCategory(activity: HomeActivity, view: DebugView) {
    val categoryManager = activity.categoryManager.get()
    categoryManager.refreshCategories(view.context, true)
}
