package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.models.maxSize
import com.jalsalin.fuseappsdk.models.toAdSize
import com.jalsalin.fuseappsdk.utils.debugInfo
import com.jalsalin.fuseappsdk.utils.dpToPx
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit

/**
 * One ad of a zone: an Ad Manager view with the request's ad unit id, sizes and targeting. When a
 * size carries a Prebid config id, Prebid demand is fetched into the request before it is sent;
 * a native zone asks for its sizes the same way (fluid when it lists none). The native handlers
 * render ads of the native ad API, which the Mobile Ads version in the build does not load.
 */
class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: FuseZone,
    requestParams: GamRequestParams,
    uuidGenerator: FuseAdViewIdGenerator,
    nativeAdHandlers: List<(Context, String, NativeAd) -> View>,
    customNativeAdHandlers: List<(Context, String, NativeCustomFormatAd) -> View>,
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : FuseAdViewInstance<GamAdView>(zone, requestParams, uuidGenerator, dispatchers) {

    private val adView = PublisherAdView(context)
    private var adRequest: PublisherAdRequest? = null
    private var prebidAdUnit: BannerAdUnit? = null
    private var isLoaded = false

    init {
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                isLoaded = true
                processAdLoaded()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                processAdLoadError(errorCode, "GAM error code $errorCode")
            }
        }
        doInit()
    }

    override fun createPrebidAdUnit() {
        // The first size with a Prebid config id gets the Prebid ad unit.
        prebidAdUnit = requestParams.adSizes.firstOrNull { it.prebidConfigId != null }?.let {
            BannerAdUnit(it.prebidConfigId, it.width.toInt(), it.height.toInt())
        }
    }

    override fun createAmazonAdUnit() {
        // APS bids need the APS ad request API, which the APS stand-in in the build does not have;
        // requests go out without them.
    }

    override fun applyRequestParams() {
        adView.adUnitId = requestParams.getRealAdUnitId()
        val sizes = requestParams.adSizes.map { it.toAdSize() }.ifEmpty { listOf(AdSize.FLUID) }
        adView.setAdSizes(*sizes.toTypedArray())

        val params = requestParams.params
        adRequest = PublisherAdRequest.Builder().apply {
            params?.customTargeting?.forEach { (key, values) -> addCustomTargeting(key, values) }
            params?.contentUrls?.firstOrNull()?.let { setContentUrl(it) }
            params?.publisherProvidedId?.let { setPublisherProvidedId(it) }
        }.build()
    }

    override fun applyPrebidSize() {
        // Prebid creatives are sized by Prebid itself; the stand-in serves none, so the GAM size stays.
    }

    override fun setViewWidth(width: FuseAdViewDimension) {
        adView.layoutParams?.let {
            it.width = when (width) {
                is FuseAdViewDimension.Fixed -> width.value.toInt().dpToPx()
                is FuseAdViewDimension.Unrestricted -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            adView.layoutParams = it
        }
    }

    /**
     * The loaded ad's height; before that, the tallest requested size, so the slot keeps its room.
     */
    override fun getAdViewHeight(): UInt =
        adView.adSize?.takeIf { isLoaded && !it.isFluid }?.height?.toUInt()
            ?: requestParams.adSizes.maxSize().height

    override fun requestAd() {
        // Called off the main thread by the request manager; the ad view wants the main thread.
        CoroutineScope(dispatchers.main).launch {
            val request = adRequest ?: return@launch
            val prebid = prebidAdUnit
            if (prebid != null) {
                prebid.fetchDemand(request) { adView.loadAd(request) }
            } else {
                adView.loadAd(request)
            }
        }
    }

    override fun getAd(): GamAdView? = adView.takeIf { isLoaded }

    override fun adViewDebugInfo(): String = adView.debugInfo()

    override fun destroy() {
        super.destroy()
        adView.destroy()
    }
}
