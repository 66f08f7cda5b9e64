/*
 * Three outcomes of an address match. Only APPROXIMATE carries data: a private list of address
 * strings.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

sealed class LoadByAddressResultQuality {
    data object EXACT : LoadByAddressResultQuality()

    data class APPROXIMATE(private val matchedAddress: List<String>) : LoadByAddressResultQuality()

    data object FAILED : LoadByAddressResultQuality()
}
