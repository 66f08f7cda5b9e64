package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

/**
 * Placeholder holding the native custom template ad that is shown as a video ad.
 */
data class VideoAd(val ad: NativeCustomTemplateAd? = null) : SearchAd(type = SearchAdType.VIDEO)
