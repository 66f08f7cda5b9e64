/*
 * Bundles an optional custom-format ad, SDK native ad and banner view under one DYNAMIC search ad.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

/**
 * All three default to null, so any mix may be set; the SDK NativeAd is written in full because
 * this package has its own NativeAd.
 */
@Instrumented
data class DynamicAd(val videoAd: NativeCustomFormatAd? = null, val nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null, val bannerAd: AdManagerAdView? = null) : SearchAd(type = SearchAdType.DYNAMIC)
