/*
 * Describes how a banner ad is laid out: its ad type, the dimension resource for its height and
 * the AdSize to request. The Builder takes either a SearchAdType or an AdSize, and an AdSize is
 * turned into a type by matching its width and height against SIZE_TYPE_MAP. build() then picks
 * the height resource and AdSize for that type. For example, Builder(AdSize(320, 50)) matches
 * AdSize.BANNER, which gives SearchAdType.BANNER and R.dimen.banner_ad_height.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import com.google.android.gms.ads.AdSize
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.search.R

class BannerParams(
    val type: SearchAdType,
    val heightDimen: Int,
    val adSize: AdSize
) {
    companion object {

        private val AD_SIZE_CUSTOM = AdSize(336, 280)

        /**
         * The four entries keep their sizes and types in step with the branches of build().
         */
        val SIZE_TYPE_MAP = mapOf(
            AdSize.BANNER to SearchAdType.BANNER,
            AdSize.MEDIUM_RECTANGLE to SearchAdType.BANNER_MREC,
            AdSize.LARGE_BANNER to SearchAdType.BANNER_FULL,
            AD_SIZE_CUSTOM to SearchAdType.BANNER_CUSTOM
        )

        // Matches by dimensions rather than identity so equivalent AdSize instances resolve
        private fun getType(adSize: AdSize): SearchAdType = SIZE_TYPE_MAP.filter { entry ->
                entry.key.height == adSize.height && entry.key.width == adSize.width
            }.values.first()
    }

    data class Builder(private val bannerType: SearchAdType) {

        /**
         * getType calls first() on the filtered values, so an AdSize whose dimensions match no
         * entry throws NoSuchElementException here.
         */
        constructor(adSize: AdSize) : this(getType(adSize))

        fun build(): BannerParams {
            // Any other SearchAdType fails with IllegalStateException, so each new banner type
            // needs both a map entry and a branch here.
            return when (bannerType) {
                SearchAdType.BANNER -> BannerParams(bannerType, R.dimen.banner_ad_height, AdSize.BANNER)
                SearchAdType.BANNER_MREC -> BannerParams(bannerType, R.dimen.banner_ad_height_mrec, AdSize.MEDIUM_RECTANGLE)
                SearchAdType.BANNER_FULL -> BannerParams(bannerType, R.dimen.banner_ad_height_full, AdSize.LARGE_BANNER)
                SearchAdType.BANNER_CUSTOM -> BannerParams(bannerType, R.dimen.banner_ad_height_custom, AD_SIZE_CUSTOM)
                else -> error("invalid banner ad type")
            }
        }
    }

    /**
     * Two params are equal only when their type, height resource and AdSize all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerParams) return false

        if (type != other.type) return false
        if (heightDimen != other.heightDimen) return false
        if (adSize != other.adSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + heightDimen.hashCode()
        result = 31 * result + adSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerParams(type=$type, heightDimen=$heightDimen, adSize=$adSize)"
    }
}
