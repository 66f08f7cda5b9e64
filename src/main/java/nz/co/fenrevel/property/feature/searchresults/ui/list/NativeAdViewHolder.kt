/*
 * Holds a native ad card. configure renders the given UnifiedNativeAd into the layout's native ad
 * view through the show extension, then switches visibility so the ad view shows and any
 * placeholder is hidden.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.show

open class NativeAdViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun configure(nativeAd: UnifiedNativeAd) {
        populateAd(nativeAd)
        updateVisibility(hasData = true)
    }

    /**
     * When hasData is true the ad view is shown and the placeholder hidden; false does the
     * reverse. Here only configure calls it, and always with true.
     */
    private fun updateVisibility(hasData: Boolean) {
        containerView.findViewById<UnifiedNativeAdView>(R.id.nativeContentAdView).isVisible = hasData
        // The placeholder is not present in every ad layout
        containerView.findViewById<FrameLayout?>(R.id.adPlaceholderLayout)?.isVisible = hasData.not()
    }

    private fun populateAd(ad: UnifiedNativeAd) {
        containerView.findViewById<UnifiedNativeAdView>(R.id.nativeContentAdView).show(ad)
    }
}
