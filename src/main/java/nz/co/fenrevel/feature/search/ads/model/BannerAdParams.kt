/*
 * Pairs a search banner type with the layout height its slot takes and the AdSize it requests. It
 * also maps each requested AdSize back to its banner type, so a known size can choose the slot's
 * type.
 */
package nz.co.fenrevel.feature.search.ads.model

import androidx.annotation.DimenRes
import com.google.android.gms.ads.AdSize
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

/**
 * How a search banner of one type is shown: the height its slot takes and the ad size asked for.
 */
data class BannerAdParams(
    val adType: SearchAdType,
    @DimenRes val height: Int,
    val adSize: AdSize,
) {
    /**
     * The map has only these four sizes as keys, so a get with any other size gives null.
     */
    companion object {
        /** The size of the custom banner. */
        val CUSTOM: AdSize = AdSize(320, 180)

        /** The banner type that each banner size is shown as. */
        val adSizeTypes: Map<AdSize, SearchAdType> = mapOf(
            AdSize.BANNER to SearchAdType.BANNER,
            AdSize.MEDIUM_RECTANGLE to SearchAdType.BANNER_MREC,
            AdSize.LARGE_BANNER to SearchAdType.BANNER_FULL,
            CUSTOM to SearchAdType.BANNER_CUSTOM,
        )
    }
}
