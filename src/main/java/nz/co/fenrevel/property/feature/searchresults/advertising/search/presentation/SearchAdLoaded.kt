/*
 * An event telling the view that one ad has finished loading.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

data class SearchAdLoaded(
    val ad: SearchResultAd
) : SearchAdViewEvent()
