/*
 * Turns one zone's request params into an Ad Manager load. The overrides build three pieces: a
 * Prebid unit, an APS request and a request builder with the zone's targeting. requestAd then runs
 * APS, then Prebid, then load on dispatchers.main, each step adding its keys to the same request.
 * Results come back through loadErrorListener, the banner listener or showNative, which set
 * isLoaded and nativeAdView for getAd, getAdViewHeight and applyPrebidSize to read.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener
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
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * One ad of a zone: an Ad Manager view with the request's ad unit id, sizes and targeting. Sizes
 * with an APS slot get APS bids into the request's targeting, then a size with a Prebid config id
 * gets Prebid demand into it, before it is sent; a Prebid creative sets the banner's size when it
 * is shown. A native zone loads through an ad loader, whose native and custom format ads the first
 * native handlers draw; any other ad of it is a banner of its sizes (fluid when it lists none).
 */
class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: FuseZone,
    requestParams: GamRequestParams,
    uuidGenerator: FuseAdViewIdGenerator,
    private val nativeAdHandlers: List<(Context, String, NativeAd) -> View>,
    private val customNativeAdHandlers: List<(Context, String, NativeCustomFormatAd) -> View>,
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : FuseAdViewInstance<GamAdView>(zone, requestParams, uuidGenerator, dispatchers) {

    /**
     * The one banner view, made at construction; a native zone never loads it, yet its unit id and
     * sizes are still set and its debug info is still read.
     */
    private val adView = PublisherAdView(context)
    /**
     * Filled by applyRequestParams; requestAd sends nothing while it is null, and APS keys are
     * added to this same builder before it is built.
     */
    private var adRequest: PublisherAdRequest.Builder? = null
    /**
     * Null when no size has a Prebid config id; then requests skip Prebid and applyPrebidSize
     * returns at once.
     */
    private var prebidAdUnit: BannerAdUnit? = null
    private var amazonAdRequest: DTBAdRequest? = null
    /**
     * The view shown by the native loader, whether a drawn native ad or a banner it returned; once
     * set, getAd prefers it to adView.
     */
    private var nativeAdView: View? = null
    /**
     * Set true by either load path on success; nothing in this class sets it back to false.
     */
    private var isLoaded = false

    /**
     * Worked out on every read from the current params: sizes 320x50 and 300x250 give those two,
     * and an empty list gives only FLUID.
     */
    private val adSizes: Array<AdSize>
        get() = requestParams.adSizes.map { it.toAdSize() }.ifEmpty { listOf(AdSize.FLUID) }.toTypedArray()

    private val loadErrorListener = object : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            processAdLoadError(errorCode, "GAM error code $errorCode")
        }
    }

    init {
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                isLoaded = true
                processAdLoaded()
            }

            override fun onAdFailedToLoad(errorCode: Int) = loadErrorListener.onAdFailedToLoad(errorCode)
        }
        doInit()
    }

    override fun createPrebidAdUnit() {
        // The first size with a Prebid config id gets the Prebid ad unit.
        prebidAdUnit = requestParams.adSizes.firstOrNull { it.prebidConfigId != null }?.let {
            // Only this size goes to Prebid: sizes 300x250 without an id and 320x50 with one give
            // a 320x50 unit.
            BannerAdUnit(it.prebidConfigId, it.width.toInt(), it.height.toInt())
        }
    }

    override fun createAmazonAdUnit() {
        // Each size with an APS slot is bid on; without one, the request goes out without APS.
        val sizes = requestParams.adSizes.mapNotNull { size ->
            size.amazonSlotUuid?.let { DTBAdSize(size.width.toInt(), size.height.toInt(), it) }
        }
        // All slotted sizes go in one request: two sizes with slots and one without give a request
        // of two; none leaves it null.
        amazonAdRequest = sizes.takeIf { it.isNotEmpty() }?.let { DTBAdRequest().apply { setSizes(*it.toTypedArray()) } }
    }

    override fun applyRequestParams() {
        adView.adUnitId = requestParams.getRealAdUnitId()
        adView.setAdSizes(*adSizes)

        val params = requestParams.params
        adRequest = PublisherAdRequest.Builder().apply {
            // Every targeting key goes in with its values, only the first content URL is used, and
            // a null params or field skips that part.
            params?.customTargeting?.forEach { (key, values) -> addCustomTargeting(key, values) }
            params?.contentUrls?.firstOrNull()?.let { setContentUrl(it) }
            params?.publisherProvidedId?.let { setPublisherProvidedId(it) }
        }
    }

    /**
     * A banner that shows a Prebid creative takes the creative's size.
     */
    override fun applyPrebidSize() {
        // A native-path view is not this banner, so its size is left alone; without a Prebid unit
        // there is no Prebid creative to measure.
        if (prebidAdUnit == null || nativeAdView != null) return
        AdViewUtils.findPrebidCreativeSize(adView, object : AdViewUtils.PbFindSizeListener {
            override fun success(width: Int, height: Int) = adView.setAdSizes(AdSize(width, height))

            override fun failure(error: PbFindSizeError) = logEvent { "Prebid creative size not found: ${error.description}" }
        })
    }

    override fun setViewWidth(width: FuseAdViewDimension) {
        // Nothing happens while the view has no layout params; setting them back makes the view
        // lay out again.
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
        ((nativeAdView ?: adView) as? PublisherAdView)?.adSize?.takeIf { isLoaded && !it.isFluid }?.height?.toUInt()
            ?: requestParams.adSizes.maxSize().height

    override fun requestAd() {
        val builder = adRequest ?: return
        val amazon = amazonAdRequest ?: return requestWithPrebid(builder.build())
        // On success or failure the callback goes on to Prebid, so each requestAd reaches one
        // Prebid step.
        amazon.loadAd(object : DTBAdCallback {
            override fun onSuccess(response: DTBAdResponse) {
                // APS keys join the zone targeting in the same builder, so the built request
                // carries both.
                response.defaultDisplayAdsRequestCustomParams.forEach { (key, values) -> builder.addCustomTargeting(key, values) }
                requestWithPrebid(builder.build())
            }

            override fun onFailure(error: AdError) {
                logEvent { "No APS bids: ${error.message}" }
                requestWithPrebid(builder.build())
            }
        })
    }

    private fun requestWithPrebid(request: PublisherAdRequest) {
        val prebid = prebidAdUnit ?: return load(request)
        // load runs in the callback whatever result code Prebid reports; fetchDemand attaches its
        // keys to this request first.
        prebid.fetchDemand(request) { load(request) }
    }

    private fun load(request: PublisherAdRequest) {
        // Called off the main thread by the request manager; the ad views want the main thread.
        CoroutineScope(dispatchers.main).launch {
            if (zone.isNative) loadNative(request) else adView.loadAd(request)
        }
    }

    /**
     * A native ad is drawn by the first native handler, an ad of the zone's custom native format
     * by the first custom handler (each given the zone's code), and a banner is shown as it is.
     */
    private fun loadNative(request: PublisherAdRequest) {
        // A new loader per request, with the same unit id and sizes as the banner; a banner it
        // returns is shown through showNative too.
        AdLoader.Builder(context, requestParams.getRealAdUnitId())
            .forPublisherAdView(OnPublisherAdViewLoadedListener { showNative(it) }, *adSizes)
            .apply {
                // Only the first handler of each list is used; an empty list leaves that ad kind
                // unregistered.
                nativeAdHandlers.firstOrNull()?.let { handler ->
                    forUnifiedNativeAd { showNative(handler(context, code, NativeAd(it))) }
                }
                val formatId = zone.customNativeAdFormatId
                val customHandler = customNativeAdHandlers.firstOrNull()
                // The custom format is registered only when the zone has a format id and a custom
                // handler exists; the null is the custom click listener.
                if (formatId != null && customHandler != null) {
                    forCustomTemplateAd(formatId, { showNative(customHandler(context, code, NativeCustomFormatAd(it))) }, null)
                }
            }
            .withAdListener(loadErrorListener)
            .build()
            .loadAd(request)
    }

    /**
     * For a shown view that is not a PublisherAdView, getAdViewHeight uses the tallest requested
     * size.
     */
    private fun showNative(view: View) {
        nativeAdView = view
        isLoaded = true
        processAdLoaded()
    }

    /**
     * Null until a load succeeds; after that a native-path view wins over the banner.
     */
    override fun getAd(): GamAdView? = (nativeAdView ?: adView).takeIf { isLoaded }

    override fun adViewDebugInfo(): String = adView.debugInfo()

    override fun destroy() {
        // The parent tears down first, then the banner; of native-path views only a returned
        // banner gets a destroy call here.
        super.destroy()
        adView.destroy()
        (nativeAdView as? PublisherAdView)?.destroy()
    }
}
