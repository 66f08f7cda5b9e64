/*
 * Pairs the map position and zoom for an address lookup with its match quality. The matched
 * suggestion is private and may be null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

data class LoadByAddressResult(
    private val matchedProperty: AddressSuggestion?,
    val coordinatesAndZoom: CoordinatesAndZoom,
    val resultQuality: LoadByAddressResultQuality,
)
