/*
 * Declares the views a dynamic ad cell exposes, so ad code can bind any ad kind without knowing
 * the cell's layout; each implementation shown sets one native layout and leaves the other null.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.View

import androidx.annotation.Keep

import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdWideBinding

/**
 * This interface represents a standardised method for binding data to the Dynamic ad view
 */
@Keep
interface DynamicAdViewBinder {
    val contentView: View
    /**
     * Nullable because a cell may carry only the wide or only the compact native layout.
     */
    val nativeWideLayout: CellSearchcardNativeAdWideBinding?
    val nativeCompactLayout: CellSearchcardNativeAdCompactBinding?
    val bannerLayout: CellAdBannerBinding
    val videoLayout: CellAdVideoBinding
}
