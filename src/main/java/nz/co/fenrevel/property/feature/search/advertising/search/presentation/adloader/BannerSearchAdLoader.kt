/*
 * Loads one banner ad for the search stream through an AdManagerAdView. load builds the view from
 * the given context, sets its unit path and size from the targeting response and banner params,
 * and attaches a listener that reports success or failure. It then gets a "search" page request
 * carrying the rank from the request factory and loads it into the view.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.property.feature.search.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * BannerSearchAdLoader - a loader of banners
 */
class BannerSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val adUnitPath: ValidAdUnitPath,
    private val bannerParams: BannerParams,
    private val adSettings: Settings
) : SearchAdLoader {
    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)?
    ) {
        // A null context leaves adView null, so the view is never built, nothing loads and neither
        // callback ever fires.
        val adView = context?.run {
            AdManagerAdView(this).apply {
                adUnitId = adUnitPath.validPath(adTargetingResponse.adUnitPath)
                setAdSizes(bannerParams.adSize)
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // this@apply is the AdManagerAdView, not the listener; the loaded view
                        // itself is wrapped in the BannerAd and tagged with localId so the caller
                        // can match it to its slot.
                        onSuccess(BannerAd(bannerParams.type, this@apply).apply { id = localId })
                    }

                    override fun onAdFailedToLoad(error: Int) {
                        onFailure?.invoke(error)
                    }
                }
            }
        }
        // The request is built even when adView is null, but it is only used if a view exists.
        val request = adRequestFactory.getAdRequest(
            targetingResponse = adTargetingResponse,
            pageType = "search",
            position = rank,
            adSettings = adSettings
        )
        adView?.loadAd(request)
    }
}
