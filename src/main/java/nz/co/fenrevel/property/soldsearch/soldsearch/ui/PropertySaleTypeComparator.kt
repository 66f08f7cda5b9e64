/*
 * Sorts sold property cards by the natural ordering of propertySaleType, with any null value
 * treated as the smallest.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard

class PropertySaleTypeComparator : Comparator<SoldPropertyCard> {
    override fun compare(o1: SoldPropertyCard, o2: SoldPropertyCard): Int = compareValues(
        o1.propertySaleType,
        o2.propertySaleType,
    )
}
