/*
 * RecyclerView row holder for banner ads. setAdType lays out the row for an ad type through
 * applyBannerParams. bind then does one of two things: when no ad view is loaded yet, it shows the
 * placeholder image; otherwise it hides the placeholder and moves the loaded ad view into the
 * row's container.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.component

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.addTo
import nz.co.fenrevel.property.feature.searchresults.advertising.applyBannerParams
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams

class BannerAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setAdType(type: SearchAdType) {
        with(itemView) {
            applyBannerParams(
                BannerParams.Builder(type).build()
            )
        }
    }

    fun bind(data: BannerAd) {
        with(data) {
            if (adView == null) {
                itemView.findViewById<ImageView>(R.id.placeholderImageView).visibility = View.VISIBLE
            } else {
                // The placeholder becomes INVISIBLE rather than GONE once the ad exists, so its
                // space in the layout is kept.
                itemView.findViewById<ImageView>(R.id.placeholderImageView).visibility = View.INVISIBLE
                adView.addTo(itemView.findViewById<FrameLayout>(R.id.adContainer))
            }
        }
    }
}
