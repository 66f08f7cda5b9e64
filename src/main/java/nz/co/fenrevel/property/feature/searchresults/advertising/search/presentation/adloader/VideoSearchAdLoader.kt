/*
 * Loads one native custom-template video ad for a search results slot through the Google Mobile
 * Ads AdLoader and hands it back through callbacks. Each call builds a new loader from the
 * targeting response's ad unit path and asks for custom video controls. The request comes from
 * AdRequestFactory, built from the same targeting response, the rank and the settings. When an ad
 * loads, its impression is recorded, it is wrapped in a VideoAd carrying localId and passed to
 * onSuccess; when loading fails, the error code goes to onFailure.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdUnitPath
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.VideoAd
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal class VideoSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val settings: Settings
) : SearchAdLoader {
    override fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)?
    ) {
        val videoOptions = VideoOptions.Builder()
            // Request custom video controls such as a "play" or "mute" button
            .setCustomControlsRequested(true)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adLoader = AdLoader.Builder(
            context,
            AdUnitPath(adTargetingResponse.adUnitPath).validPath
        )
            .forCustomTemplateAd(
                "11857094",
                { nativeCustomTemplateAdHandler ->
                    nativeCustomTemplateAdHandler.recordImpression()
                    val videoAd = VideoAd(nativeCustomTemplateAdHandler)
                    // Setting localId as the id lets whoever receives onSuccess tell which load
                    // call this ad answers.
                    videoAd.id = localId
                    onSuccess.invoke(videoAd)
                },
                null // No custom click listener.
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // onFailure may be null, and then a failed load reports nothing at all and
                    // onSuccess never runs.
                    onFailure?.invoke(errorCode)
                }
            })
            .withNativeAdOptions(adOptions)
            .build()
        // Neither callback runs before this call; the AdLoader reports back later, asynchronously.
        adLoader.loadAd(
            adRequestFactory.getAdRequest(
                adTargetingResponse,
                "search",
                false,
                rank,
                settings
            )
        )
    }
}
