/**
 * Stand-in for the ad loader calls of the newer Google Mobile Ads API (19.4+) that the served
 * 19.0.1 lacks: each is handed on to the served builder's older call, and the ads it loads are
 * handed back under the newer API's types.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

fun AdLoader.Builder.forNativeAd(onNativeAdLoaded: (NativeAd) -> Unit): AdLoader.Builder =
    forUnifiedNativeAd { onNativeAdLoaded(NativeAd(it)) }

fun AdLoader.Builder.forCustomFormatAd(
    formatId: String,
    onCustomFormatAdLoaded: (NativeCustomFormatAd) -> Unit,
    onCustomClick: ((NativeCustomFormatAd, String) -> Unit)?
): AdLoader.Builder = forCustomTemplateAd(
    formatId,
    { onCustomFormatAdLoaded(NativeCustomFormatAd(it)) },
    onCustomClick?.let { onClick ->
        NativeCustomTemplateAd.OnCustomClickListener { ad, assetName -> onClick(NativeCustomFormatAd(ad), assetName) }
    }
)

fun AdLoader.Builder.forAdManagerAdView(
    onAdManagerAdViewLoaded: (AdManagerAdView) -> Unit,
    vararg adSizes: AdSize
): AdLoader.Builder = forPublisherAdView({ onAdManagerAdViewLoaded(AdManagerAdView(it)) }, *adSizes)

fun AdLoader.Builder.withAdManagerAdViewOptions(options: AdManagerAdViewOptions): AdLoader.Builder =
    withPublisherAdViewOptions(options.publisherAdViewOptions)

fun AdLoader.Builder.withNativeAdOptions(options: NativeAdOptions): AdLoader.Builder =
    withNativeAdOptions(options.nativeAdOptions)

fun AdLoader.loadAd(adRequest: AdManagerAdRequest) = loadAd(adRequest.publisherAdRequest)
