/*
 * Sends one analytics event per call, naming the chosen results layout and a category.
 */
package nz.co.fenrevel.feature.search.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.ui.layout.SearchLayoutType

internal fun Analytics.trackSearchResultsLayoutChange(
    layoutType: SearchLayoutType,
    category: Category?,
    categoryManager: CategoryManager,
    lifecycle: Lifecycle
) {
    // Runs on IO in the lifecycle's coroutine scope, so the event is dropped if that scope ends
    // before tracking runs.
    lifecycle.coroutineScope.launch(
        context = Dispatchers.IO
    ) {
        // With no category given, it uses category id 0 from the suspending lookup, so the
        // coroutine waits for the category manager before tracking.
        val searchCategory: Category = if (category != null) {
            category
        } else {
            categoryManager.getCategoryByIdSuspending(0)
        }

        // The when covers each of the three layout types, sending the event for that layout with
        // the resolved category.
        when (layoutType) {
            SearchLayoutType.Map -> {
                track(Event.SearchResults.LayoutSelectedMap(searchCategory))
            }

            SearchLayoutType.Gallery -> {
                track(Event.SearchResults.LayoutSelectedGallery(searchCategory))
            }

            SearchLayoutType.List -> {
                track(Event.SearchResults.LayoutSelectedList(searchCategory))
            }
        }
    }
}
