/*
 * Ad Manager loaders for search-result ads: a banner loader, a native loader, a video loader and a
 * dynamic loader that takes whichever permitted format the server returns. Each loader is built
 * with a request factory, targeting, settings and a ValidAdUnitPath. Its load() passes the
 * targeting's ad unit path through validPath and builds the request with searchRequest and the
 * slot's rank. It then reports a SearchAd stamped with localId and rank through onSuccess, or
 * passes the error code to onFailure. A loader keeps no state between calls, so each load is a
 * separate request.
 */
package nz.co.fenrevel.feature.search.ads.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.feature.search.ads.model.BannerAdParams
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.platform.ads.manager.api.model.BannerAd
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.NativeAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.VideoAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/** The custom format of the search video ads. */
private const val VIDEO_FORMAT_ID = "11857094"

/** Builds the Ad Manager request of a search ad at [rank]. */
private fun AdRequestFactory.searchRequest(targeting: AdTargetingResponse, rank: Int?, settings: SearchAdsSettings) =
    getAdRequest(targeting, "search", rank, settings)

/**
 * A listener that only handles failure, shared by the AdLoader-based loaders. A null onFailure
 * makes failures silent.
 */
private fun failureListener(onFailure: ((Int) -> Unit)?) = object : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        onFailure?.invoke(errorCode)
    }
}

/** Loads a banner of the size the params give. */
internal class BannerSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val bannerParams: BannerAdParams,
    private val adsSettings: SearchAdsSettings,
    private val validAdUnitPath: ValidAdUnitPath,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((adCode: Int) -> Unit)?
    ) {
        // A new view is made on every load, and that same view becomes the ad inside BannerAd.
        val adView = AdManagerAdView(context)
        adView.adUnitId = validAdUnitPath.validPath(adTargetingResponse.adUnitPath)
        adView.setAdSizes(bannerParams.adSize)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The id and rank are set on the result so the caller can match the ad to the slot
                // that asked for it.
                onSuccess(BannerAd(bannerParams.adType, adView).apply { id = localId; this.rank = rank })
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                onFailure?.invoke(errorCode)
            }
        }
        adView.loadAd(adRequestFactory.searchRequest(adTargetingResponse, rank, adsSettings))
    }
}

/** Loads a native ad. */
internal class NativeSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val adsSettings: SearchAdsSettings,
    private val validAdUnitPath: ValidAdUnitPath,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((adCode: Int) -> Unit)?
    ) {
        // Only a unified native ad is registered, so other formats the server might return produce
        // no onSuccess call.
        AdLoader.Builder(context, validAdUnitPath.validPath(adTargetingResponse.adUnitPath))
            .forUnifiedNativeAd { unifiedNativeAd ->
                onSuccess(NativeAd(com.google.android.gms.ads.nativead.NativeAd(unifiedNativeAd)).apply { id = localId; this.rank = rank })
            }
            .withAdListener(failureListener(onFailure))
            .build()
            .loadAd(adRequestFactory.searchRequest(adTargetingResponse, rank, adsSettings).publisherAdRequest)
    }
}

/** Loads a video ad of the search video format. */
internal class VideoSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val adsSettings: SearchAdsSettings,
    private val validAdUnitPath: ValidAdUnitPath,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((adCode: Int) -> Unit)?
    ) {
        // Only the custom format VIDEO_FORMAT_ID is registered. The null third argument sets no
        // custom click listener.
        AdLoader.Builder(context, validAdUnitPath.validPath(adTargetingResponse.adUnitPath))
            .forCustomTemplateAd(VIDEO_FORMAT_ID, { templateAd ->
                onSuccess(VideoAd(NativeCustomFormatAd(templateAd)).apply { id = localId; this.rank = rank })
            }, null)
            .withNativeAdOptions(videoOptions())
            .withAdListener(failureListener(onFailure))
            .build()
            .loadAd(adRequestFactory.searchRequest(adTargetingResponse, rank, adsSettings).publisherAdRequest)
    }
}

/**
 * Loads whichever of a banner, native or video ad the server gives, leaving out the restricted
 * types and those the settings refuse.
 */
internal class DynamicSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val restrictedAdTypes: List<SearchAdType>,
    private val adsSettings: SearchAdsSettings,
    private val validAdUnitPath: ValidAdUnitPath,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((adCode: Int) -> Unit)?
    ) {
        // The failure listener is attached first. Each format below is added only if it is
        // permitted, and all of them share one request.
        val builder = AdLoader.Builder(context, validAdUnitPath.validPath(adTargetingResponse.adUnitPath))
            .withAdListener(failureListener(onFailure))
        if (adsSettings.allowBanners) {
            // The banner sizes are the keys of adSizeTypes whose mapped type is not restricted.
            // For example, if two sizes map to two types and one type is restricted, only the
            // other size is requested; if none is left, no banner is registered.
            val sizes = BannerAdParams.adSizeTypes.filterValues { it !in restrictedAdTypes }.keys.toTypedArray()
            if (sizes.isNotEmpty()) {
                builder.forPublisherAdView({ publisherAdView: PublisherAdView ->
                    onSuccess(DynamicAd(bannerAd = AdManagerAdView(publisherAdView)).apply { id = localId; this.rank = rank })
                }, *sizes)
            }
        }
        // Native has no settings flag; it is requested unless NATIVE is restricted.
        if (SearchAdType.NATIVE !in restrictedAdTypes) {
            builder.forUnifiedNativeAd { unifiedNativeAd ->
                onSuccess(DynamicAd(nativeAd = com.google.android.gms.ads.nativead.NativeAd(unifiedNativeAd)).apply { id = localId; this.rank = rank })
            }
        }
        // Video needs both allowVideo and an unrestricted VIDEO type. The video options are added
        // only in that case.
        if (adsSettings.allowVideo && SearchAdType.VIDEO !in restrictedAdTypes) {
            builder.forCustomTemplateAd(VIDEO_FORMAT_ID, { templateAd ->
                onSuccess(DynamicAd(videoAd = NativeCustomFormatAd(templateAd)).apply { id = localId; this.rank = rank })
            }, null)
            builder.withNativeAdOptions(videoOptions())
        }
        // Whichever registered format the server fills runs its own callback, and that callback
        // sets only its own field of DynamicAd.
        builder.build().loadAd(adRequestFactory.searchRequest(adTargetingResponse, rank, adsSettings).publisherAdRequest)
    }
}

/**
 * Custom video controls are requested, so the app draws the playback controls itself instead of
 * the SDK drawing them.
 */
private fun videoOptions(): NativeAdOptions =
    NativeAdOptions.Builder()
        .setVideoOptions(VideoOptions.Builder().setCustomControlsRequested(true).build())
        .build()
