/*
 * Wraps Google Mobile Ads native ads in one sealed hierarchy, so callers can hold any of three ad
 * kinds and release them through a single destroy call. ContentAd is a data class over a
 * UnifiedNativeAd. The other two hold a nullable ad with a private setter and base their equality,
 * hash and string form on that ad alone.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

sealed class FenreVelNativeAd {

    data class ContentAd(val ad: UnifiedNativeAd) : FenreVelNativeAd()

    class AppInstallAd protected constructor() : FenreVelNativeAd() {
        var ad: UnifiedNativeAd? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AppInstallAd && ad == other.ad
        }

        override fun hashCode(): Int = ad?.hashCode() ?: 0

        override fun toString(): String = "AppInstallAd(ad=$ad)"
    }

    class DeepLinkingAd protected constructor() : FenreVelNativeAd() {
        var ad: NativeCustomTemplateAd? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DeepLinkingAd && ad == other.ad
        }

        override fun hashCode(): Int = ad?.hashCode() ?: 0

        override fun toString(): String = "DeepLinkingAd(ad=$ad)"
    }

    /**
     * Picks the wrapped SDK ad by subclass and calls its destroy.
     */
    fun destroy() {
        when (this) {
            is ContentAd -> ad.destroy()
            is AppInstallAd -> ad!!.destroy()
            is DeepLinkingAd -> ad!!.destroy()
        }
    }

}
