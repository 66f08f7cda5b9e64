/*
 * Stand-in for the ad loader calls of the Google Mobile Ads newer API (19.4+ to 19.7+), which the
 * served 19.0.1 lacks: each hands on to the served 19.0.1 loader call for the same ads, and wraps
 * the ad that it gives in the stand-in type of the newer API.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Each banner comes wrapped in a new AdManagerAdView frame around the served view, where the newer
 * API gives the banner view itself.
 */
fun AdLoader.Builder.forAdManagerAdView(onLoaded: (AdManagerAdView) -> Unit, vararg sizes: AdSize): AdLoader.Builder =
    forPublisherAdView({ onLoaded(AdManagerAdView(it)) }, *sizes)

fun AdLoader.Builder.forNativeAd(onLoaded: (NativeAd) -> Unit): AdLoader.Builder =
    forUnifiedNativeAd { onLoaded(NativeAd(it)) }

fun AdLoader.Builder.forCustomFormatAd(
    formatId: String,
    onLoaded: (NativeCustomFormatAd) -> Unit,
    onClick: ((NativeCustomFormatAd, String) -> Unit)?,
): AdLoader.Builder =
    forCustomTemplateAd(
        formatId,
        { onLoaded(NativeCustomFormatAd(it)) },
        onClick?.let { click -> { ad, asset -> click(NativeCustomFormatAd(ad), asset) } },
    )

fun AdLoader.Builder.withAdManagerAdViewOptions(options: AdManagerAdViewOptions): AdLoader.Builder =
    withPublisherAdViewOptions(options.publisherAdViewOptions)

fun AdLoader.Builder.withNativeAdOptions(options: NativeAdOptions): AdLoader.Builder =
    withNativeAdOptions(options.options)

fun AdLoader.loadAd(request: AdManagerAdRequest) = loadAd(request.publisherAdRequest)
