/*
 * canApply reports whether this strategy handles a listing for a possibly null category;
 * getViewType gives an Int view type that also uses the LayoutType.
 */
package nz.co.fenrevel.search.api.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface MotorsSearchResultsAdapterViewTypeStrategy {
    fun canApply(listing: Listing, searchCategory: Category?): Boolean
    fun getViewType(listing: Listing, searchCategory: Category?, layout: LayoutType): Int
}
