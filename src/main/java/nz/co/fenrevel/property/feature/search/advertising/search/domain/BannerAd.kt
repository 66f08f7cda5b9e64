/*
 * Banner slot holding an optional view; toSearchAd types it BANNER, or BANNER_MREC for the other
 * banner types.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

import com.google.android.gms.ads.admanager.AdManagerAdView

data class BannerAd constructor(private val bannerType: SearchAdType = SearchAdType.BANNER_MREC, val adView: AdManagerAdView? = null) : SearchAd(type = bannerType)
