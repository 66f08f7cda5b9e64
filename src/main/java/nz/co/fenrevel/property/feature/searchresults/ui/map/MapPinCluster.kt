/*
 * Holds one map pin: its location, the listings it groups, its selection state and its zoom level.
 * The suburb and the flatmates flag are read from the first listing.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import nz.co.fenrevel.property.feature.base.util.ListingUtil
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.wrapper.model.GeographicLocation

data class MapPinCluster(
  val geographicLocation: GeographicLocation,
  val listings: List<SearchResult.Listing>,
  val isSelected: Boolean,
  val zoomLevel: Float,
  @Transient val animationSeed: Int
) {
  /**
   * When listings is empty, suburbName is null and isFlatmates is false.
   */
  private val firstListing = listings.firstOrNull()?.listing
  val suburbName = firstListing?.suburb
  val isFlatmates = firstListing?.let { ListingUtil.isFlatmatesWanted(it) } ?: false
}
