/*
 * Binds a standalone video ad cell. The video is attached and its controls shown only when the
 * ad's video controller reports video content; in every other case, including a null VideoAd or
 * ad, the placeholder is shown.
 */
package nz.co.fenrevel.feature.search.ads.ui

import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.feature.search.ads.extensions.addVideoTo
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.platform.ads.manager.api.model.VideoAd

@Keep
class VideoAdViewHolder(
        val binding: CellAdVideoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private fun showLoading() {
        updateVisibility(false)
    }

    private fun showVideo(videoAd: NativeCustomFormatAd) {
        updateVisibility(true)
        videoAd.addVideoTo(binding)
    }

    /**
     * The button container and placeholder are always set to opposite states, so exactly one of
     * them is visible.
     */
    private fun updateVisibility(hasData: Boolean) {
        binding.videoButtonContainer.isVisible = hasData
        binding.videoPlaceholderView.isVisible = !hasData
    }

    fun bind(videoAd: VideoAd?) {
        if (videoAd?.ad == null) {
            showLoading()
            return
        }
        if (videoAd.ad?.mediaContent?.videoController?.hasVideoContent() == true) {
            // The non-null assertion relies on the null-ad case having returned above.
            showVideo(videoAd.ad!!)
        } else {
            showLoading()
        }
    }
}
