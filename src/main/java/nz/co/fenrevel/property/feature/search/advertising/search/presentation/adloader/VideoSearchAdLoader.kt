/*
 * Loads one video search ad through the Google Mobile Ads AdLoader using a custom native format,
 * wraps it in a VideoAd tagged with the caller's localId, and hands it to onSuccess, or passes the
 * load error code to onFailure. The ad unit path comes from the targeting response, checked by
 * adUnitPath. The request is built by adRequestFactory from that same response, the "search"
 * label, the rank and settings.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.forCustomFormatAd
import com.google.android.gms.ads.withNativeAdOptions
import com.google.android.gms.ads.loadAd
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.search.advertising.search.domain.VideoAd
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Loader for video [SearchAd]s.
 */
internal class VideoSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val adUnitPath: ValidAdUnitPath,
    private val settings: Settings
) : SearchAdLoader {

    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    ) {
        // Asks the SDK for custom video controls instead of its default ones.
        val videoOptions = VideoOptions.Builder()
            .setCustomControlsRequested(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        // A null context skips the load entirely, so neither onSuccess nor onFailure is ever
        // called.
        context?.let {
            val adLoader = AdLoader.Builder(context, adUnitPath.validPath(adTargetingResponse.adUnitPath))
                .forCustomFormatAd(
                    // Custom native ad format id
                    "11857094",
                    { nativeCustomFormatAd ->
                        nativeCustomFormatAd.recordImpression()
                        // The impression is recorded as soon as the ad arrives, before onSuccess
                        // runs; the id is set so the caller can tie the ad back to localId.
                        VideoAd(nativeCustomFormatAd).also { it.id = localId }.run(onSuccess)
                    },
                    null
                )
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: Int) {
                        // onFailure is optional; when it is null the error code is dropped.
                        onFailure?.invoke(error)
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()

            // Results arrive later through the callbacks above, not from load itself.
            adLoader.loadAd(adRequestFactory.getAdRequest(adTargetingResponse, "search", rank, settings))
        }
    }
}
