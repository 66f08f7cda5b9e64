/*
 * Reads the filters list from a SoldSearchState through a property-reference object. get casts its
 * receiver, so a receiver of another type throws ClassCastException.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchState

internal object BottomSheetFiltersFiltersGetter :
    PropertyReference1Impl(SoldSearchState::class.java, "filters", "getFilters()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SoldSearchState).filters
}
