/*
 * RecyclerView holder for a video ad cell that shows a placeholder until the custom-format ad has
 * video content. It then shows the button area and attaches the video through addVideoTo.
 */
package nz.co.fenrevel.property.feature.search.advertising.component

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.property.feature.search.advertising.addVideoTo
import nz.co.fenrevel.property.feature.search.advertising.search.domain.VideoAd
import nz.co.fenrevel.property.search.databinding.CellAdVideoBinding

internal class VideoAdViewHolder(
    private val view: CellAdVideoBinding,
    private val containerView: View = view.videoContainer
) : RecyclerView.ViewHolder(view.root) {

    fun bind(videoAd: VideoAd?) {
        val ad = videoAd?.ad
        // A missing ad and an ad whose media has no video both fall back to the placeholder;
        // mediaContent can be null, so the == true check counts null as no video.
        when {
            ad == null -> showLoading()
            ad.mediaContent?.hasVideoContent() == true -> showVideo(ad)
            else -> showLoading()
        }
    }

    private fun showLoading() {
        updateVisibility(false)
    }

    private fun showVideo(videoAd: NativeCustomFormatAd) {
        updateVisibility(true)
        videoAd.addVideoTo(view)
    }

    /**
     * The button area and the placeholder are always toggled together, so exactly one of them is
     * visible.
     */
    private fun updateVisibility(hasData: Boolean) {
        view.videoButtonContainer.isVisible = hasData
        view.videoPlaceholderView.isVisible = !hasData
    }
}
