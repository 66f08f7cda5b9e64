package nz.co.fenrevel.property.feature.search.advertising.search.domain

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Represents a video ad content item
 */
data class VideoAd(
    val ad: NativeCustomFormatAd? = null
) : SearchAd(type = SearchAdType.VIDEO)
