/*
 * Requests one unified native ad for a search result slot and passes it to the caller as a
 * NativeAd tagged with localId. The AdLoader is built with the native callback and a failure
 * listener, then loadAd starts the request with targeting taken from AdTargetingResponse, and
 * either outcome arrives later.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdUnitPath
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.NativeAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Loads a native ad that is then given to a [NativeAd].
 *
 * Callbacks for loaded and failed ads are provided by [AdLoader.Builder.withAdListener] and wrap the
 * [AdListener.onAdLoaded] and [AdListener.onAdFailedToLoad] respectively. The callbacks pass the results to the lambdas
 * provided to [load].
 */
internal class NativeSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val settings: Settings,
) : SearchAdLoader {
    /**
     * Returns before the ad loads; onSuccess or onFailure runs later.
     */
    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (searchAd: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    ) {
        // Only unified native ads are registered, so this loader cannot be served a banner or
        // template ad.
        val adLoader = AdLoader.Builder(context, AdUnitPath(adTargetingResponse.adUnitPath).validPath)
            .forUnifiedNativeAd { unifiedNativeAd ->
                onSuccess(
                    NativeAd(unifiedNativeAd)
                        .apply {
                            this.id = localId
                        }
                )
            }
            .withAdListener(object : AdListener() {
                // onAdLoaded is not overridden; success goes through forUnifiedNativeAd.
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Errors are discarded when onFailure is null.
                    onFailure?.invoke(errorCode)
                }
            }
            )
            .build()
        // The false argument turns header bidding off, in the position where BannerSearchAdLoader
        // passes its flag.
        adLoader.loadAd(
            adRequestFactory.getAdRequest(
                adTargetingResponse,
                "search",
                false,
                rank,
                settings,
            )
        )
    }
}
