/*
 * Slot of type DYNAMIC that can hold a custom-format ad, a native ad or a banner; toSearchAd
 * creates it with all three null.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class DynamicAd constructor(val videoAd: NativeCustomFormatAd? = null, val nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null, val bannerAd: AdManagerAdView? = null) : SearchAd(type = SearchAdType.DYNAMIC)
