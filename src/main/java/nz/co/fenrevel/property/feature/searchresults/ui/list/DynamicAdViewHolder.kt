/*
 * Binds one RecyclerView item to a dynamic ad, showing the native, banner or video layout, or a
 * placeholder while the ad is absent. Each bind first hides all three layouts and restores the
 * item's saved layout params, then picks one show path, so a recycled holder keeps nothing from
 * its last ad. Video is the only path that changes the item's layout params, and it saves the
 * originals once in defaultLayoutParams for those restores.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.addTo
import nz.co.fenrevel.property.feature.searchresults.advertising.addVideoTo
import nz.co.fenrevel.property.feature.searchresults.advertising.applyBannerParams
import nz.co.fenrevel.property.feature.searchresults.advertising.show
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams

class DynamicAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Height in pixels given to a video item's layout params; it starts non-null and nothing in
     * this class changes it.
     */
    private var videoHeight: Int? = 1000
    /**
     * Null until the first video bind; from then on it holds the params the item had before any
     * video resize.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null

    fun bind(dynamicAd: DynamicAd?) {
        with(itemView) {
            hideAll(this)
            // Restores the item's own params if a previous video bind replaced them.
            defaultLayoutParams?.let { if (layoutParams !== it) layoutParams = it }

            if (dynamicAd == null) {
                showLoading()
                return
            }

            when {
                dynamicAd.nativeAd != null -> showNativeAd(dynamicAd.nativeAd)
                dynamicAd.bannerAd != null -> showBannerAd(dynamicAd.bannerAd)
                dynamicAd.videoAd != null && dynamicAd.videoAd.videoController.hasVideoContent() -> showVideoAd(dynamicAd.videoAd)
                else -> showLoading()
            }
        }
    }

    private fun showLoading() {
        with(itemView) {
            // The loading state reuses the banner layout with its placeholder image visible.
            findViewById<View>(R.id.bannerLayout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.placeholderImageView).visibility = View.VISIBLE
        }
    }

    private fun showNativeAd(nativeAd: UnifiedNativeAd) {
        with(itemView) {
            findViewById<View>(R.id.nativeLayout).visibility = View.VISIBLE
            // The safe call tolerates an item layout without adPlaceholderLayout; the other
            // lookups here assume their view exists.
            findViewById<FrameLayout>(R.id.adPlaceholderLayout)?.visibility = View.GONE
            findViewById<UnifiedNativeAdView>(R.id.nativeContentAdView).visibility = View.VISIBLE
            findViewById<UnifiedNativeAdView>(R.id.nativeContentAdView).show(nativeAd)
        }
    }

    private fun showBannerAd(bannerAd: PublisherAdView) {
        with(itemView) {
            findViewById<View>(R.id.bannerLayout).visibility = View.VISIBLE
            // The placeholder that showLoading made visible is hidden before the banner view is
            // added.
            findViewById<ImageView>(R.id.placeholderImageView).visibility = View.GONE
            findViewById<FrameLayout>(R.id.adContainer).also { container ->
                bannerAd.addTo(container)
                // Runs on itemView through with, passing params built from the banner's own ad
                // size.
                applyBannerParams(bannerParams = BannerParams.Builder(bannerAd.adSize).build())
            }
        }
    }

    private fun showVideoAd(videoAd: NativeCustomTemplateAd) {
        with(itemView) {
            findViewById<View>(R.id.videoLayout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.videoButtonContainer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.videoPlaceholderView).visibility = View.GONE
            videoAd.addVideoTo(this)
            // Called after the video is added, so the item takes the fixed video height.
            setVideoHeight()
        }
    }

    private fun hideAll(view: View) {
        view.also {
            it.findViewById<View>(R.id.nativeLayout).visibility = View.GONE
            it.findViewById<View>(R.id.bannerLayout).visibility = View.GONE
            it.findViewById<View>(R.id.videoLayout).visibility = View.GONE
        }
    }

    private fun setVideoHeight() {
        // Replaces the item's layout params with full-span-width params of the fixed video height;
        // a null height would throw here. The original params are restored by a later bind.
        if (defaultLayoutParams == null) defaultLayoutParams = itemView.layoutParams
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, checkNotNull(videoHeight))
    }

    companion object
}
