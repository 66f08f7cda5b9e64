/*
 * Binds one recycler item to exactly one ad form: a loading placeholder, a native ad, a banner ad
 * or a video ad. Each bind first hides the three layouts and puts back any layout params a video
 * bind replaced, then takes the first matching branch in order: null ad, native, banner, video
 * with content, else placeholder. Only the video branch swaps the item's layout params, saving the
 * originals in a field that later binds restore from.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.property.feature.search.advertising.addTo
import nz.co.fenrevel.property.feature.search.advertising.addVideoTo
import nz.co.fenrevel.property.feature.search.advertising.applyBannerParams
import nz.co.fenrevel.property.feature.search.advertising.show
import nz.co.fenrevel.property.feature.search.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.property.search.databinding.PropertyCellAdDynamicBinding

internal class DynamicAdViewHolder(
    private val binding: PropertyCellAdDynamicBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Used as the item's height in pixels for video; setVideoHeight throws if this is null.
     */
    private var videoHeight: Int? = 1000
    /**
     * Null until the first video bind, then holds the item's params from before that bind.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null

    fun bind(
        dynamicAd: DynamicAd?
    ) {
        // The view argument is not used; only the three root layouts are hidden.
        hideAll(itemView)
        // Restores the item's own params if a previous video bind replaced them.
        defaultLayoutParams?.let { if (itemView.layoutParams !== it) itemView.layoutParams = it }

        when {
            dynamicAd == null -> showLoading()
            dynamicAd.nativeAd != null -> showNativeAd(dynamicAd.nativeAd)
            dynamicAd.bannerAd != null -> showBannerAd(dynamicAd.bannerAd)
            // A video ad whose controller reports no video content falls through to the
            // placeholder.
            dynamicAd.videoAd?.mediaContent?.videoController?.hasVideoContent() == true ->
                showVideoAd(dynamicAd.videoAd)
            // for any cases that somehow aren't handled, show loading placeholder
            else -> showLoading()
        }
    }

    private fun showLoading() {
        // The placeholder lives inside the banner layout, so showBannerAd must hide it again.
        binding.bannerLayout.root.isVisible = true
        binding.bannerLayout.placeholderImageView.isVisible = true
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        binding.nativeLayout.root.isVisible = true
        binding.nativeLayout.nativeAdPlaceholderCompactView.adPlaceholderLayout.isVisible =
            false
        binding.nativeLayout.nativeContentAdView.isVisible = true

        binding.nativeLayout.nativeAdCompactView
            .show(
                binding.nativeLayout.nativeContentAdView,
                nativeAd
            )
    }

    private fun showBannerAd(bannerAd: AdManagerAdView) {
        binding.bannerLayout.root.isVisible = true
        binding.bannerLayout.placeholderImageView.isVisible = false

        bannerAd.addTo(binding.bannerLayout.adContainer)

        // With no ad size, no banner params are applied.
        bannerAd.adSize?.let {
            binding.bannerLayout
                .applyBannerParams(
                    BannerParams
                        .Builder(it)
                        .build()
                )
        }
    }

    private fun showVideoAd(
        videoAd: NativeCustomFormatAd
    ) {
        binding.videoLayout.root.isVisible = true
        binding.videoLayout.videoButtonContainer.isVisible = true
        binding.videoLayout.videoPlaceholderView.isVisible = false

        videoAd.addVideoTo(binding.videoLayout)
        setVideoHeight()
    }

    private fun hideAll(view: View) {
        binding.nativeLayout.root.isVisible = false
        binding.bannerLayout.root.isVisible = false
        binding.videoLayout.root.isVisible = false
    }

    /**
     * Replaces the item's layout params with a full-width fixed height for video; the original
     * params are kept and restored when a later bind shows a different ad type.
     */
    private fun setVideoHeight() {
        val height = checkNotNull(videoHeight)

        // use StaggeredGridLayoutManager.LayoutParams with a width matching the parent
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )

        // Only the first capture is kept, so a second video bind in a row cannot save the video
        // params as the default.
        if (defaultLayoutParams == null) defaultLayoutParams = itemView.layoutParams
        itemView.layoutParams = layoutParams
    }

    companion object
}
