/*
 * Predicate that returns true only for SearchResult.Listing items, so null and all other result
 * types give false.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import kotlin.jvm.functions.Function1
import nz.co.fenrevel.property.feature.search.data.SearchResult

object ListingResultFilter : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        return item is SearchResult.Listing
    }
}
