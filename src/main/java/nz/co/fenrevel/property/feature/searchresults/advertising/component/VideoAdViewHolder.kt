/*
 * RecyclerView row holder for custom template video ads. bind shows the video only when an ad is
 * present and its video controller reports video content. In every other case it shows the
 * placeholder. updateVisibility always sets the placeholder and the button container to opposite
 * visibilities.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.component

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.addVideoTo
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.VideoAd

class VideoAdViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(videoAd: VideoAd?) {
        // A null VideoAd and a VideoAd whose ad is null both take the loading branch. A loaded ad
        // without video content does too, so the button container stays GONE until video exists.
        if (videoAd?.ad == null) {
            showLoading()
        } else {
            if (videoAd.ad.videoController.hasVideoContent()) {
                showVideo(videoAd.ad)
            } else {
                showLoading()
            }
        }
    }

    private fun showLoading() {
        updateVisibility(hasData = false)
    }

    private fun showVideo(videoAd: NativeCustomTemplateAd) {
        updateVisibility(hasData = true)

        videoAd.addVideoTo(containerView)
    }

    private fun updateVisibility(hasData: Boolean) {
        containerView.findViewById<ConstraintLayout>(R.id.videoButtonContainer).visibility =
            if (hasData) View.VISIBLE else View.GONE
        containerView.findViewById<ImageView>(R.id.videoPlaceholderView).visibility =
            if (hasData) View.GONE else View.VISIBLE
    }
}
