/*
 * Declares the dependency graph contract for the property search feature. A `Builder` takes the
 * current `SearchInfo`, an optional member id and a `PropertySearchModule`, and `build()` returns
 * the component. `PropertySearchComponentHelper` gets this `Builder` through the application's
 * `createSubComponent`. The finished component exposes the search preferences and has one `inject`
 * overload for each screen, dialog and adapter that needs its members filled.
 */
package nz.co.fenrevel.property.feature.search.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment
import nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterDialog
import nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterRangeDialog
import nz.co.fenrevel.property.feature.search.ui.dialog.SortOrderDialog
import nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment
import nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment
import nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment
import nz.co.fenrevel.property.feature.search.ui.list.SearchResultsAdapter
import nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment

interface PropertySearchComponent : DaggerComponent {

    /**
     * A builder is required as a search info needs to be provided
     */
    interface Builder {

        fun searchInfo(info: SearchInfo): Builder

        /**
         * Nullable, because the helper passes on whatever `member_id` it finds, including null
         * when the arguments or intent lack it.
         */
        fun memberId(id: String?): Builder

        fun searchModule(module: PropertySearchModule): Builder

        fun build(): PropertySearchComponent
    }

    /**
     * Exposes the `PropertySearchPreferences` that `PropertySearchModule` wraps around a
     * `SharedPreferences` instance, for callers that need it without being injected.
     */
    val sharedPreferences: PropertySearchPreferences

    /**
     * Each overload fills the injectable members of the given object from this graph, so the
     * object must call it before it touches those members.
     */
    fun inject(fragment: PropertySearchResultsFragment)
    fun inject(thing: SortOrderDialog)
    fun inject(locationSelectionActivity: LocationSelectionActivity)
    fun inject(locationSelectionFragment: LocationSelectionFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: SearchResultsFragment)
    fun inject(fragment: SearchResultsAdapter)
    fun inject(searchParameterDialog: SearchParameterDialog)
    fun inject(searchParameterRangeDialog: SearchParameterRangeDialog)
    fun inject(refineFragment: RefineFragment)
}
