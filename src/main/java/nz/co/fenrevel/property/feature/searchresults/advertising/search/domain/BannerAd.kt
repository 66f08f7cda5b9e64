/*
 * A banner search ad holding an optional ad view, typed BANNER_MREC unless the caller passes
 * another type.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import com.google.android.gms.ads.doubleclick.PublisherAdView

data class BannerAd(
    private val bannerType: SearchAdType = SearchAdType.BANNER_MREC,
    val adView: PublisherAdView? = null
) : SearchAd(type = bannerType)
