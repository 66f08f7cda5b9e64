/*
 * Sorts sold property cards by all digits of their short address joined into one number, so "3/45
 * Main St" ranks as 345.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard

class AddressNumberComparator : Comparator<SoldPropertyCard> {
    /**
     * An address with no digits, or with too many to fit an Int, gives null, which compareValues
     * orders before any number.
     */
    override fun compare(o1: SoldPropertyCard, o2: SoldPropertyCard): Int = compareValues(
        o1.displayAddressShort.filter { it.isDigit() }.toIntOrNull(),
        o2.displayAddressShort.filter { it.isDigit() }.toIntOrNull(),
    )
}
