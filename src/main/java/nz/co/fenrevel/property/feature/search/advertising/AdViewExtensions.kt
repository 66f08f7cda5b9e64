/*
 * Helpers that put Google Mobile Ads views into the search list's cell bindings. One moves a
 * banner AdManagerAdView into a container, one sizes the banner cell by ad type, one fills the
 * compact native ad layout, and one attaches a custom-format video. The native helper registers
 * each asset view on the NativeAdView before setNativeAd, and the video helper records its
 * impression only once playback starts.
 */
package nz.co.fenrevel.property.feature.search.advertising

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.BannerParams
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.property.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.property.search.databinding.PropertyNativeAdCompactBinding

/**
 * A View can have only one parent, so a banner still attached to another (for example recycled)
 * cell is detached first; otherwise addView would throw IllegalStateException.
 */
internal fun AdManagerAdView.addTo(container: FrameLayout) {
    parent?.let {
        (it as ViewGroup).removeView(this)
    }
    container.addView(this)
}

/**
 * Only the plain BANNER type hides the title and gets the big top margin; any other type shows the
 * title with the smaller margin. The bottom margin is always the big value.
 */
internal fun CellAdBannerBinding.applyBannerParams(bannerParams: BannerParams) {
    adTitle.isVisible = bannerParams.type != SearchAdType.BANNER

    val adContainerMarginTopId = if (bannerParams.type == SearchAdType.BANNER) {
        R.dimen.banner_ad_margin_container_big
    } else {
        R.dimen.banner_ad_margin_container
    }
    (adContainer.layoutParams as MarginLayoutParams).setMargins(
        0,
        root.resources.getDimensionPixelOffset(adContainerMarginTopId),
        0,
        root.resources.getDimensionPixelOffset(R.dimen.banner_ad_margin_container_big)
    )

    // Reassigning layoutParams instead of only mutating them requests a new layout, so the margins
    // set above and this height both take effect.
    adContainer.layoutParams = (adContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        height = root.resources.getDimensionPixelOffset(bannerParams.heightDimen)
    }
}

/**
 * Asset views are filled from the ad and registered one by one; setNativeAd comes last so the SDK
 * sees every registered view.
 */
internal fun PropertyNativeAdCompactBinding.show(
    nativeAdView: NativeAdView,
    ad: NativeAd
) {
    adMediaView.apply {
        setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        nativeAdView.mediaView = this
    }

    // INVISIBLE rather than GONE keeps the logo's space in the layout when the ad has no icon.
    if (ad.icon != null) {
        logoImageView.setImageDrawable(ad.icon?.drawable)
        logoImageView.visibility = View.VISIBLE
    } else {
        logoImageView.visibility = View.INVISIBLE
    }
    nativeAdView.iconView = logoImageView

    headlineTextView.text = ad.headline
    nativeAdView.headlineView = headlineTextView

    bodyTextView.text = ad.body
    nativeAdView.bodyView = bodyTextView

    ctaTextView.text = ad.callToAction
    nativeAdView.callToActionView = ctaTextView

    advertiserTextView.text = ad.advertiser
    nativeAdView.advertiserView = advertiserTextView
    nativeAdView.setNativeAd(ad)
}

/**
 * Returns without touching the binding when the ad has no media content. A click on adButton is
 * forwarded to the ad as a click on a named asset.
 */
internal fun NativeCustomFormatAd.addVideoTo(binding: CellAdVideoBinding) {
    val mediaContent = mediaContent ?: return
    val mediaView = MediaView(binding.root.context)
    binding.videoContainer.addView(mediaView)
    mediaView.setMediaContent(mediaContent)

    binding.adButton.setOnClickListener {
        performClick("_videoMediaView")
    }

    // Playback is started muted, and the impression is recorded from the start callback rather
    // than when the view is bound.
    with(mediaContent.videoController) {
        videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoStart() {
                // Record the impression once the video starts
                recordImpression()
                super.onVideoPlay()
            }
        }

        // adjust volume here
        mute(true)

        if (playbackState != 3) {
            play()
        }
    }
}
