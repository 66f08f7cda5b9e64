/*
 * Maps each search banner type to its height dimension resource and AdMob AdSize, and also maps an
 * AdSize back to its type. The Builder starts from either a SearchAdType or an AdSize. The AdSize
 * constructor resolves the type through SIZE_TYPE_MAP by width and height, so any AdSize with
 * matching dimensions works, not just the same instance. build() then returns the dimension and
 * the stored AdSize for that type.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import androidx.annotation.DimenRes
import com.google.android.gms.ads.AdSize
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType.BANNER
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType.BANNER_CUSTOM
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType.BANNER_FULL
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType.BANNER_MREC

data class BannerParams(
    val type: SearchAdType,
    @DimenRes val heightDimen: Int,
    val adSize: AdSize
) {

    data class Builder(private val bannerType: SearchAdType) {

        constructor(adSize: AdSize) : this(getType(adSize))

        fun build() = when (bannerType) {
            BANNER -> BannerParams(bannerType, R.dimen.banner_ad_height, AdSize.BANNER)
            BANNER_MREC -> BannerParams(
                bannerType,
                R.dimen.banner_ad_height_mrec,
                AdSize.MEDIUM_RECTANGLE
            )
            BANNER_FULL -> BannerParams(
                bannerType,
                R.dimen.banner_ad_height_full,
                AdSize.LARGE_BANNER
            )
            BANNER_CUSTOM -> BannerParams(
                bannerType,
                R.dimen.banner_ad_height_custom,
                AD_SIZE_CUSTOM
            )
            else -> throw IllegalStateException("invalid banner ad type")
        }
    }

    companion object {

        /**
         * This 336 by 280 size is used both as a map key and in build() for BANNER_CUSTOM, so the
         * two stay in step.
         */
        private val AD_SIZE_CUSTOM = AdSize(336, 280)

        val SIZE_TYPE_MAP = mapOf(
            AdSize.BANNER to BANNER,
            AdSize.MEDIUM_RECTANGLE to BANNER_MREC,
            AdSize.LARGE_BANNER to BANNER_FULL,
            AD_SIZE_CUSTOM to BANNER_CUSTOM
        )

        /**
         * Compares dimensions only, so AdSize(300, 250) matches MEDIUM_RECTANGLE and gives
         * BANNER_MREC; first() throws NoSuchElementException when nothing matches.
         */
        private fun getType(adSize: AdSize) = SIZE_TYPE_MAP
            .filter { entry -> entry.key.height == adSize.height && entry.key.width == adSize.width }.values.first()
    }
}
