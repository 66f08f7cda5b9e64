/*
 * Builds one AdLoader that can serve a banner, a unified native ad or a custom template ad for a
 * search result slot, and wraps whatever arrives in a DynamicAd tagged with the caller's localId.
 * The Settings flags and the restricted type list, fixed when the loader is constructed, decide
 * which formats are registered. Failures come only through the AdListener. Every format callback
 * must be registered on the builder before build and loadAd run.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.PublisherAdViewOptions
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdUnitPath
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Loads a [DynamicAd] using the [AdLoader] to request one or more of the ad formats: video, native or banner
 * (banner, mrec, or full_banner).
 *
 * Callbacks for loaded and failed ads are provided by [AdLoader.Builder.withAdListener] and wrap the
 * [AdListener.onAdLoaded] and [AdListener.onAdFailedToLoad] respectively. The callbacks are then handled by the
 * callbacks set by [AdLoader.Builder.forCustomTemplateAd], [AdLoader.Builder.forUnifiedNativeAd] and
 * [AdLoader.Builder.forPublisherAdView].
 */
internal class DynamicAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val restrictedAdTypes: List<SearchAdType>,
    private val settings: Settings,
) : SearchAdLoader {
    /**
     * Returns at once; the ad or the error code arrives later through the callbacks registered
     * below.
     */
    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (searchAd: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    ) {
        AdLoader.Builder(
            context,
            AdUnitPath(adTargetingResponse.adUnitPath).validPath
        ).withAdListener(object : AdListener() {
            // onAdLoaded is not overridden because each format's own callback delivers the loaded
            // ad.
            override fun onAdFailedToLoad(errorCode: Int) {
                // When onFailure is null, load errors are dropped.
                onFailure?.invoke(errorCode)
            }
        }
        )
            .apply {
                if (settings.allowBanners) {
                    // SIZE_TYPE_MAP has sizes as keys and SearchAdType values; a size is kept only
                    // if its mapped type is not in restrictedAdTypes, so restricting a type
                    // removes its size from the request.
                    val banners = BannerParams.SIZE_TYPE_MAP.filterValues {
                        !restrictedAdTypes.contains(it)
                    }.keys.toTypedArray()

                    // The remaining sizes are spread as varargs, so a banner can be served only in
                    // one of these sizes.
                    forPublisherAdView(
                        { adView ->
                            onSuccess(
                                DynamicAd(publisherAdView = adView)
                                    .apply {
                                        // localId is set before onSuccess runs, so the callback
                                        // already sees the id on the wrapper.
                                        this.id = localId
                                    }
                            )
                        },
                        *banners
                    )
                        .withPublisherAdViewOptions(
                            PublisherAdViewOptions.Builder().build()
                        )
                }

                // Native depends only on the restricted list and has no Settings flag, unlike
                // banner and video.
                if (!restrictedAdTypes.contains(SearchAdType.NATIVE)) {
                    forUnifiedNativeAd {
                        onSuccess(
                            DynamicAd(nativeAd = it)
                                .apply {
                                    this.id = localId
                                }
                        )
                    }
                }

                // Video needs both the settings flag and the type not being restricted.
                if (settings.allowVideo && !restrictedAdTypes.contains(SearchAdType.VIDEO)) {
                    // The string is passed as the custom template ID, and the trailing null
                    // registers no custom click listener.
                    forCustomTemplateAd(
                        "11857094",
                        {
                            onSuccess(
                                DynamicAd(customTemplateAd = it)
                                    .apply {
                                        this.id = localId
                                    }
                            )
                        },
                        null
                    )
                    // These native ad options apply only when the video template is registered.
                    withNativeAdOptions(getVideoOptions())
                }
            }
            .build()
            .loadAd(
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
