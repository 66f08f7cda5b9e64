/*
 * Declares what the search results screen injects on top of BaseComponent: its activity, the
 * refine, search, list and map fragments, the sort dialog and the list adapter. A nested Builder
 * takes a member id and a SearchInfo before build(), and SearchResultsComponentHelper obtains that
 * builder from BasePropertyApplication.
 */
package nz.co.fenrevel.property.feature.searchresults.di

import nz.co.fenrevel.property.feature.base.di.BaseComponent
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.dialog.SortOrderDialog
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.RefineFragment
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.SearchFragment
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsAdapter
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsFragment
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchMapFragment

/**
 * Dependency Injector for Search Results screen
 *
 * @see SearchResultsComponentHelper
 */
interface SearchResultsComponent : BaseComponent {
    fun inject(activity: SearchResultsActivity)
    fun inject(thing: SortOrderDialog)
    fun inject(refineFragment: RefineFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: SearchResultsAdapter)
    fun inject(fragment: SearchResultsFragment)
    fun inject(thing: SearchMapFragment)

    /**
     * Each setter returns the Builder, so calls chain and end with build().
     */
    interface Builder {
        fun memberId(id: String): Builder
        fun searchInfo(info: SearchInfo): Builder
        fun build(): SearchResultsComponent
    }
}
