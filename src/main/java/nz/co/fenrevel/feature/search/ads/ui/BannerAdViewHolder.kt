/*
 * Binds a banner ad into a search-list cell. setAdType sizes the cell for one of four banner types
 * by pairing a height dimension with an ad size. bind then either adds the ad's view to the
 * container or shows a placeholder when no view exists.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.feature.search.ads.model.BannerAdParams

import com.google.android.gms.ads.AdSize

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.extensions.addTo
import nz.co.fenrevel.feature.search.ads.extensions.applyBannerParams
import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.platform.ads.manager.api.model.BannerAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

@Keep
class BannerAdViewHolder(private val binding: CellAdBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BannerAd) {
        // With an ad view, the placeholder is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout while the ad view is added to adContainer.
        if (data.adView != null) {
            binding.placeholderImageView.visibility = View.INVISIBLE
            data.adView?.addTo(binding.adContainer)
        } else {
            binding.placeholderImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Any SearchAdType other than the four banner types reaches the else branch and throws
     * IllegalStateException.
     */
    fun setAdType(type: SearchAdType) {
        with(binding) {
            applyBannerParams(
                when (type) {
                    // Each branch pairs the type with a height dimension and an ad size; for
                    // example, BANNER_MREC uses banner_ad_height_mrec with MEDIUM_RECTANGLE.
                    SearchAdType.BANNER -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height,
                        AdSize.BANNER
                    )
                    SearchAdType.BANNER_MREC -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_mrec,
                        AdSize.MEDIUM_RECTANGLE
                    )
                    SearchAdType.BANNER_FULL -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_full,
                        AdSize.LARGE_BANNER
                    )
                    // The custom type uses BannerAdParams.CUSTOM instead of a standard
                    // AdSize.
                    SearchAdType.BANNER_CUSTOM -> BannerAdParams(
                        type,
                        R.dimen.banner_ad_height_custom,
                        BannerAdParams.CUSTOM
                    )
                    else -> throw IllegalStateException("invalid banner ad type")
                }
            )
        }
    }
}
