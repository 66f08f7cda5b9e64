/*
 * Reads mapData from a SoldSearchState through a property-reference object. get casts its
 * receiver, so a receiver of any other type throws ClassCastException instead of returning a
 * value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchState

internal object BottomSheetFiltersMapDataGetter :
    PropertyReference1Impl(SoldSearchState::class.java, "mapData", "getMapData()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SoldSearchState).mapData
}
