/*
 * RecyclerView holder for a banner ad cell: setAdType sizes and spaces the cell for the ad type,
 * and bind either shows the placeholder or moves the loaded AdManagerAdView into the cell's
 * container.
 */
package nz.co.fenrevel.property.feature.search.advertising.component

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.property.feature.search.advertising.addTo
import nz.co.fenrevel.property.feature.search.advertising.applyBannerParams
import nz.co.fenrevel.property.feature.search.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.property.search.databinding.CellAdBannerBinding

internal class BannerAdViewHolder(private val view: CellAdBannerBinding) : RecyclerView.ViewHolder(view.root) {

    fun setAdType(type: SearchAdType) {
        view.applyBannerParams(
            BannerParams.Builder(type).build()
        )
    }

    fun bind(data: BannerAd) {
        // Without a loaded view the placeholder is shown; once loaded, the placeholder is made
        // invisible, keeping its space, and the ad view is moved here, detached from any earlier
        // parent.
        if (data.adView == null) {
            view.placeholderImageView.isVisible = true
        } else {
            view.placeholderImageView.isInvisible = true
            data.adView.addTo(view.adContainer)
        }
    }
}
