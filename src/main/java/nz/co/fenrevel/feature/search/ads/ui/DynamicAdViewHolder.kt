/*
 * Binds one RecyclerView cell that can show a native, banner or video ad, or a loading
 * placeholder, from a single DynamicAd. bind first hides every sub-layout and puts back any saved
 * item layout params, then runs one branch in this order: null ad, native, banner, video with
 * content, otherwise loading. Showing a video swaps the item's layout params for a fixed-height
 * StaggeredGridLayoutManager entry and keeps the earlier params in defaultLayoutParams, so a later
 * non-video bind can restore them. The owner must set videoHeight before a video ad is bound.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import nz.co.fenrevel.feature.search.ads.model.BannerAdParams
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.extensions.addTo
import nz.co.fenrevel.feature.search.ads.extensions.addVideoTo
import nz.co.fenrevel.feature.search.ads.extensions.applyBannerParams
import nz.co.fenrevel.feature.search.ads.extensions.asNativeAdBinder
import nz.co.fenrevel.feature.search.ads.extensions.show
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdWideBinding
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

@Keep
class DynamicAdViewHolder(
        val binding: DynamicAdViewBinder
) : RecyclerView.ViewHolder(binding.contentView) {

    /**
     * Pixel height for video cells; setVideoHeight throws IllegalStateException if this is still
     * null when a video ad is shown.
     */
    var videoHeight: Int? = null
    /**
     * Item layout params saved at the first video bind; null until then and not cleared
     * afterwards.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * The native layouts are nullable on the binder, so only the ones present are hidden; bind
     * calls this first so a recycled cell drops the previous ad's layout.
     */
    private fun hideAll() {
        binding.nativeWideLayout?.root?.isVisible = false
        binding.nativeCompactLayout?.root?.isVisible = false
        binding.bannerLayout.root.isVisible = false
        binding.videoLayout.root.isVisible = false
    }

    private fun showBannerAd(bannerAd: AdManagerAdView) {
        binding.bannerLayout.apply {
            val actualSize = bannerAd.adSize ?: throw RuntimeException("showBannerAd called before setAdSize")
            root.isVisible = true
            placeholderImageView.isVisible = false
            bannerAd.addTo(adContainer)
            // Pick the banner type whose size matches the loaded ad
            val bannerType = BannerAdParams.adSizeTypes.filter {
                it.key.height == actualSize.height && it.key.width == actualSize.width
            }.values.first()
            // Each supported type gets its own height dimension and AdSize; any other SearchAdType
            // value throws.
            val params = when (bannerType) {
                SearchAdType.BANNER -> BannerAdParams(bannerType, R.dimen.banner_ad_height, AdSize.BANNER)
                SearchAdType.BANNER_MREC -> BannerAdParams(bannerType, R.dimen.banner_ad_height_mrec, AdSize.MEDIUM_RECTANGLE)
                SearchAdType.BANNER_FULL -> BannerAdParams(bannerType, R.dimen.banner_ad_height_full, AdSize.LARGE_BANNER)
                SearchAdType.BANNER_CUSTOM -> BannerAdParams(bannerType, R.dimen.banner_ad_height_custom, BannerAdParams.CUSTOM)
                else -> throw IllegalStateException("invalid banner ad type")
            }
            applyBannerParams(params)
        }
    }

    /**
     * Loading reuses the banner layout with its placeholder image shown, both for a null DynamicAd
     * and for an ad with nothing that can be displayed.
     */
    private fun showLoading() {
        binding.bannerLayout.apply {
            root.isVisible = true
            placeholderImageView.isVisible = true
        }
    }

    /**
     * The compact and wide bindings use different placeholder views, so there are two overloads
     * with the same steps.
     */
    private fun CellSearchcardNativeAdCompactBinding.showNativeAd(nativeAd: NativeAd) {
        root.isVisible = true
        placeholderInclude.root.isGone = true
        nativeContentAdView.isVisible = true
        asNativeAdBinder().show(nativeAd)
    }

    private fun CellSearchcardNativeAdWideBinding.showNativeAd(nativeAd: NativeAd) {
        root.isVisible = true
        placeholderContainer.isGone = true
        nativeContentAdView.isVisible = true
        asNativeAdBinder().show(nativeAd)
    }

    private fun showVideoAd(videoAd: NativeCustomFormatAd) {
        binding.videoLayout.apply {
            root.isVisible = true
            videoButtonContainer.isVisible = true
            videoPlaceholderView.isVisible = false
            videoAd.addVideoTo(this)
            setVideoHeight()
        }
    }

    fun bind(dynamicAd: DynamicAd?) {
        hideAll()
        // Restores the item's own params if a previous video bind replaced them.
        defaultLayoutParams?.let { if (itemView.layoutParams !== it) itemView.layoutParams = it }
        val nativeAd = dynamicAd?.nativeAd
        val bannerAd = dynamicAd?.bannerAd
        val videoAd = dynamicAd?.videoAd

        // Only the first matching branch runs, so a DynamicAd with both a native and a banner ad
        // shows only the native one, and both native layouts get it when both exist.
        when {
            dynamicAd == null -> showLoading()
            nativeAd != null -> {
                binding.nativeWideLayout?.showNativeAd(nativeAd)
                binding.nativeCompactLayout?.showNativeAd(nativeAd)
            }
            bannerAd != null -> showBannerAd(bannerAd)
            // A custom-format ad without video content falls through to the loading placeholder.
            videoAd?.mediaContent?.videoController?.hasVideoContent() == true -> showVideoAd(videoAd)
            else -> showLoading()
        }
    }

    /**
     * Replaces the item's layout params so a video cell is full width at the fixed videoHeight;
     * the original params are kept and restored when a later bind shows a different ad type.
     */
    private fun setVideoHeight() {
        // Only the first call saves the params, so later video binds don't overwrite the saved
        // original with the staggered params set below.
        if (defaultLayoutParams == null) defaultLayoutParams = itemView.layoutParams
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                checkNotNull(videoHeight)
        )
    }
}
