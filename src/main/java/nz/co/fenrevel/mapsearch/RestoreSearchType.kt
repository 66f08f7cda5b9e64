package nz.co.fenrevel.mapsearch

import android.os.Bundle
import nz.co.fenrevel.mapsearch.api.DisplayType
import nz.co.fenrevel.searchutil.api.model.LayoutType

internal suspend fun MapSearchUiComponent.restoreSearchType(savedInstanceState: Bundle?, layoutType: LayoutType) {
        // When a search type was saved, the stored preference decides which view is shown
        var viewNameFromSaveState = savedInstanceState?.getString("property_active_search_type")
        if (viewNameFromSaveState == null) {
                // A saved value is only a signal; the stored preference replaces it.
                viewNameFromSaveState = mapSearchAppPreferences.getMapSearchViewType()
        }
        viewNameFromSaveState?.let {
                // valueOf throws IllegalArgumentException if the name matches no DisplayType
                // constant.
                activeSearchType = DisplayType.valueOf(it)
        }

        // Runs even when nothing was saved, keeping the current activeSearchType.
        setUpMapSearch(initialCategory, layoutType)
}
