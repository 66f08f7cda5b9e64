/*
 * A search ad of type DYNAMIC that can hold a video template ad, a native ad or a banner view,
 * each optional and null by default.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

data class DynamicAd (
    val videoAd: NativeCustomTemplateAd? = null,
    val nativeAd: UnifiedNativeAd? = null,
    val bannerAd: PublisherAdView? = null
) : SearchAd(type = SearchAdType.DYNAMIC)
