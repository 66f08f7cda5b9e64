/*
 * Wraps an optional Ad Manager banner view as a search ad whose type defaults to the MREC banner
 * but can be overridden.
 */
package nz.co.fenrevel.platform.ads.manager.api.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

@Instrumented
data class BannerAd(val bannerType: SearchAdType = SearchAdType.BANNER_MREC, val adView: AdManagerAdView? = null) : SearchAd(type = bannerType)
