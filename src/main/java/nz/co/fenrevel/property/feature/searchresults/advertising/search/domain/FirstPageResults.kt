/*
 * A search ads event with no data, shared as one singleton instance.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

object FirstPageResults : SearchAdsEvent()
