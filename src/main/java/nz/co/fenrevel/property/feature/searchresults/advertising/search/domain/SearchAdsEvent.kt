/*
 * Sealed root type for search ads events such as AdResult and FirstPageResults.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

sealed class SearchAdsEvent
