package nz.co.fenrevel.feature.search.analytics.shared

/**
 * Where a listing impression was shown in the search results.
 */
interface ListingPlacement
