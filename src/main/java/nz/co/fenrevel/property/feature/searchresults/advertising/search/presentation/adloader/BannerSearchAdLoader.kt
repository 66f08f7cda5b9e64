package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdUnitPath
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import org.prebid.mobile.BannerAdUnit

/**
 * Loads a banner ad that is then given to a [BannerAd]. The banner can be of different sizes and types.
 * Depending on [headerBiddingConfig.isEnabled] the creation of the banner may be as simple as adding the adSizes to the
 * [PublisherAdView], then [PublisherAdView.loadAd] or may be [BannerAdUnit.fetchDemand] and then
 * [PublisherAdView.loadAd], when header bidding is considered.
 * Callbacks for loaded and failed ads are provided by [PublisherAdView.setAdListener] and wrap the
 * [AdListener.onAdLoaded] and [AdListener.onAdFailedToLoad] respectively. The callbacks pass the results to the lambdas
 * provided to [load].
 */
internal class BannerSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val bannerParams: BannerParams,
    private val headerBiddingConfig: HeaderBiddingConfig,
    private val adSettings: Settings,
) : SearchAdLoader {
    /**
     * Builds a fresh ad view on every call, so each result owns its own view. The ID is assigned
     * before onSuccess runs, so the receiver sees it already set.
     */
    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (searchAd: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?,
    ) {
        val adView = PublisherAdView(context).apply {
            adUnitId = AdUnitPath(adTargetingResponse.adUnitPath).validPath
            adSizes = bannerParams.adSize
        }
        // The listener must be attached before any loadAd call, or a fast response could arrive
        // with no listener. A null onFailure means failures are dropped without a callback.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onSuccess(
                    BannerAd(bannerParams.type, adView)
                        .apply {
                            // localId is applied after construction, because BannerAd takes only
                            // the type and view.
                            this.id = localId
                        }
                )
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                onFailure?.invoke(errorCode)
            }
        }
        // The header-bidding flag is passed through so that the request factory can shape the
        // request for the path taken below.
        val adRequest = adRequestFactory.getAdRequest(
            adTargetingResponse,
            MREC_FILTER_PARAM,
            headerBiddingConfig.isEnabled,
            rank,
            adSettings,
        )
        // With header bidding, the request is loaded only inside the fetchDemand callback. That
        // lets the bids gathered for this ad unit be attached to the same request object first.
        if (headerBiddingConfig.isEnabled) {
            // The Prebid unit is given the same width and height as the view's ad size, so bids
            // match the slot. When altCat is empty, "altcat" is sent as an empty string.
            val queryString = BannerAdUnit(
                headerBiddingConfig.prebidConfigId,
                bannerParams.adSize.width,
                bannerParams.adSize.height,
            ).also { adUnit ->
                adUnit.addContextData("altcat", adTargetingResponse.altCat.firstOrNull() ?: "")
            }
            queryString.fetchDemand(adRequest) {
                adView.loadAd(adRequest)
            }
        } else {
            adView.loadAd(adRequest)
        }
    }

    companion object {
        /**
         * The page filter sent with banner requests. The other loaders pass the same literal
         * inline.
         */
        const val MREC_FILTER_PARAM = "search"
    }
}
