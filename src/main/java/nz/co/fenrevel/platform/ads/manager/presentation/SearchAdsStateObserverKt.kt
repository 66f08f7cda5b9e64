/*
 * Reduces a loaded SearchAd to the SearchResultAd sent to the view, keeping only its id and type.
 */
@file:JvmName("SearchAdsStateObserverKt")

package nz.co.fenrevel.platform.ads.manager.presentation

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd

fun SearchAd.toSearchResultAd() = SearchResultAd(adId = id, adType = type)
