/*
 * Loads one ad slot that can be filled by a banner, a native ad or a custom-format video,
 * whichever the server returns. load creates an AdLoader.Builder and registers each format on it
 * only if the settings allow it and restrictedAdTypes does not exclude it. It then builds the
 * loader and loads a "search" page request carrying the rank. Every success path wraps its result
 * in a DynamicAd with just the matching field set and stamps it with localId, so a single
 * onSuccess serves all formats. Failures of any format go to the one onFailure listener.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.forNativeAd
import com.google.android.gms.ads.forCustomFormatAd
import com.google.android.gms.ads.forAdManagerAdView
import com.google.android.gms.ads.withAdManagerAdViewOptions
import com.google.android.gms.ads.withNativeAdOptions
import com.google.android.gms.ads.loadAd
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.property.feature.search.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * DynamicAdLoader - loads a dynamic ad unit capable of rendering multiple ad types
 */
class DynamicAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val adUnitPath: ValidAdUnitPath,
    private val restrictedAdTypes: List<SearchAdType>,
    private val settings: Settings
) : SearchAdLoader {

    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)?
    ) {
        // A null context leaves the builder null; every safe call below then skips its
        // registration and the final load, so no callback fires.
        val adLoaderBuilder = context?.run {
            AdLoader.Builder(this, adUnitPath.validPath(adTargetingResponse.adUnitPath))
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        onFailure?.invoke(errorCode)
                    }
                })
        }

        // register banner to builder
        if (settings.allowBanners) {
            // only include banner sizes whose type is not restricted
            val adSizes = BannerParams.SIZE_TYPE_MAP
                .filter { !restrictedAdTypes.contains(it.value) }
                .keys
                .toTypedArray()
            // The banner sizes offered are the keys of BannerParams.SIZE_TYPE_MAP whose mapped
            // type is not in restrictedAdTypes, so restricting one banner type removes only its
            // size.
            adLoaderBuilder?.forAdManagerAdView(
                {
                    onSuccess(
                        DynamicAd(bannerAd = it).apply {
                            id = localId
                        }
                    )
                },
                *adSizes
            )?.withAdManagerAdViewOptions(
                AdManagerAdViewOptions.Builder().build()
            )
        }

        // register native ad to builder
        if (!restrictedAdTypes.contains(SearchAdType.NATIVE)) {
            // Unlike banner and video, native registration depends only on the restricted list and
            // ignores the settings.
            adLoaderBuilder?.forNativeAd { nativeAd ->
                onSuccess(DynamicAd(nativeAd = nativeAd).apply { id = localId })
            }
        }

        // register native video to builder
        if (settings.allowVideo && !restrictedAdTypes.contains(SearchAdType.VIDEO)) {
            // Video needs both settings.allowVideo and VIDEO being unrestricted; the custom format
            // id is passed as it stands.
            adLoaderBuilder?.forCustomFormatAd("11857094", {
                onSuccess(DynamicAd(videoAd = it).apply { id = localId })
            }, null)
            // The video native options are added only on this branch, so they apply only when
            // video is registered.
            adLoaderBuilder?.withNativeAdOptions(getVideoOptions())
        }

        // initialise ad request
        val request = adRequestFactory.getAdRequest(
            targetingResponse = adTargetingResponse,
            pageType = "search",
            position = rank,
            adSettings = settings
        )

        // load ads
        adLoaderBuilder?.build()?.loadAd(request)
    }
}
