/*
 * View event carrying a SearchResultAd that has finished loading.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.presentation

import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdViewEvent

data class SearchAdLoaded(val ad: SearchResultAd) : SearchAdViewEvent()
