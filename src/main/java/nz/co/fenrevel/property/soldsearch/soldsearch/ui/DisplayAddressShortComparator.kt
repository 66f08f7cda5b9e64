/*
 * Sorts sold property cards by their short display address as plain text, which is case-sensitive
 * and puts "10 Main St" before "9 Main St".
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard

class DisplayAddressShortComparator : Comparator<SoldPropertyCard> {
    override fun compare(o1: SoldPropertyCard, o2: SoldPropertyCard): Int =
        compareValues(o1.displayAddressShort, o2.displayAddressShort)
}
