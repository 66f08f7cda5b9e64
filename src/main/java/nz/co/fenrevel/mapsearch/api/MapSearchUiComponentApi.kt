/*
 * The contract a host fragment uses to run map search. init takes the fragment and a starting
 * category, and setUpMapSearch configures the search for a category and layout type. Saved state,
 * view creation, toggle clicks, stop and destroy are forwarded by their matching methods. Search
 * results arrive with a total count and a truncation flag, and the result list may be null.
 */
package nz.co.fenrevel.mapsearch.api

import android.os.Bundle
import androidx.fragment.app.Fragment
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

interface MapSearchUiComponentApi {

    fun init(fragment: Fragment, initialCategory: Category?)
    fun setUpMapSearch(selectedCategory: Category?, layoutType: LayoutType)
    fun isMapSearchEnabled(category: Category?): Boolean
    fun onSaveInstanceState(outState: Bundle)
    fun onViewCreated(savedInstanceState: Bundle?, layoutType: LayoutType)
    fun clearListeners()
    fun toggleClicked()
    fun onStop()
    fun onDestroy()
    fun updateWithSearchResults(
        searchResult: List<SearchResultModel>?,
        totalCount: Int,
        isTruncated: Boolean
    )
}
