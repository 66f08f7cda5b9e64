/*
 * Loads a single native ad for the search stream. load builds an AdLoader for the validated unit
 * path. That loader wraps any returned native ad in a NativeAd tagged with localId and passes it
 * to onSuccess, and routes load failures to onFailure. It then loads a "search" page request
 * carrying the rank.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.forNativeAd
import com.google.android.gms.ads.loadAd
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.property.feature.search.advertising.search.domain.NativeAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * NativeSearchAdLoader - responsible for loading Native ads
 */
class NativeSearchAdLoader(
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
        onFailure: ((Int) -> Unit)?
    ) {
        // Everything sits inside context?.run, so a null context means no loader, no request and
        // no callback at all.
        context?.run {
            val adLoader = AdLoader.Builder(this, adUnitPath.validPath(adTargetingResponse.adUnitPath))
                .forNativeAd { nativeAd ->
                    val ad = NativeAd(nativeAd)
                    // The id is set before onSuccess so the caller receives an ad already tied to
                    // its local slot.
                    ad.id = localId
                    onSuccess(ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: Int) {
                        onFailure?.invoke(error)
                    }
                })
                .build()
            // The request is created only once the loader exists, so a null context never builds a
            // request.
            adLoader.loadAd(
                adRequestFactory.getAdRequest(
                    targetingResponse = adTargetingResponse,
                    pageType = "search",
                    position = rank,
                    adSettings = settings
                )
            )
        }
    }
}
