/*
 * Builds a Google Mobile Ads AdLoader for one search ad slot and reports each loaded ad through a
 * callback. The settings decide which formats the loader accepts: native ads always, banners and
 * custom-format video only when allowed. Each format's listener wraps the loaded object in a
 * DynamicAd tagged with the slot's id, so the caller can match results to slots. The request comes
 * from AdRequestFactory with the targeting, the "watchlist" label, the slot rank and the settings,
 * and loading starts at once.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.forAdManagerAdView
import com.google.android.gms.ads.forCustomFormatAd
import com.google.android.gms.ads.forNativeAd
import com.google.android.gms.ads.loadAd
import com.google.android.gms.ads.withAdManagerAdViewOptions
import com.google.android.gms.ads.withNativeAdOptions
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class WatchlistAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val context: Context
) {

    /**
     * Returns before any ad arrives; onSuccess runs later, once for each ad the loader delivers,
     * and is never called when loading fails.
     */
    fun loadDynamicAd(
        searchAd: SearchAd,
        adTargetingResponse: AdTargetingResponse,
        settings: SearchAdsSettings,
        onSuccess: (dynamicAd: DynamicAd) -> Unit
    ) {
        // The targeting response's unit path decides which ad unit is queried.
        val adLoaderBuilder = AdLoader.Builder(context, adTargetingResponse.adUnitPath)

        // Add banners
        if (settings.allowBanners) {
            // Offers four banner sizes, the last being 336 by 280, so the ad server may fill the
            // slot with any of them.
            adLoaderBuilder.forAdManagerAdView({ unifiedAd ->
                onSuccess(
                    DynamicAd(
                        bannerAd = unifiedAd
                    ).also { it.id = searchAd.id }
                )
            }, AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize(336, 280))
                .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
        }

        // Add native ads
        adLoaderBuilder.forNativeAd { unifiedAd ->
            onSuccess(
                DynamicAd(
                    nativeAd = unifiedAd
                ).also { it.id = searchAd.id }
            )
        }

        // Add videos
        if (settings.allowVideo) {
            // The third argument is null, so clicks on custom-format ads get no custom handler.
            adLoaderBuilder.forCustomFormatAd("11857094", { customAd ->
                onSuccess(
                    DynamicAd(
                        videoAd = customAd
                    ).also { it.id = searchAd.id }
                )
            }, null)

            // Configure video options
            adLoaderBuilder.withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(
                    VideoOptions.Builder()
                        .setCustomControlsRequested(true).build()
                ).build()
            )
        }

        val request = adRequestFactory.getAdRequest(
            adTargetingResponse,
            "watchlist",
            searchAd.rank,
            settings
        )

        adLoaderBuilder.build().loadAd(request)
    }
}
