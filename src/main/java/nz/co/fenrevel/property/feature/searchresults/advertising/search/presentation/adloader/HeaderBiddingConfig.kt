/*
 * Holds whether header bidding is on and its Prebid config ID.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

internal data class HeaderBiddingConfig(
    val isEnabled: Boolean,
    val prebidConfigId: String,
)
