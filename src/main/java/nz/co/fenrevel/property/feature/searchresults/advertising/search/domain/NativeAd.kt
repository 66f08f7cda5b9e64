/*
 * A search ad of type NATIVE wrapping an optional unified native ad.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import com.google.android.gms.ads.formats.UnifiedNativeAd

data class NativeAd(val ad: UnifiedNativeAd? = null) : SearchAd(type = SearchAdType.NATIVE)
