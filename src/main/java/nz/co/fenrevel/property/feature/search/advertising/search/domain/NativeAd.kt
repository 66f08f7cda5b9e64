/*
 * Slot of type NATIVE holding an optional native ad, null by default.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

data class NativeAd constructor(val ad: com.google.android.gms.ads.nativead.NativeAd? = null) : SearchAd(type = SearchAdType.NATIVE)
