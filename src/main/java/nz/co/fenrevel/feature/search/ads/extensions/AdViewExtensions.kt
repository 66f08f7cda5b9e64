/*
 * Attaches Google Mobile Ads views to the search result cell bindings. Banner views are moved into
 * a container that is sized and spaced from BannerAdParams. Custom-format video ads get a
 * MediaView and muted playback, and an impression is recorded when the video starts. Each of the
 * three native-ad cell bindings is adapted to NativeAdBinder, so one show function can fill and
 * register the asset views for any of them.
 */
package nz.co.fenrevel.feature.search.ads.extensions

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import nz.co.fenrevel.feature.search.ads.model.BannerAdParams

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdMotorsCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdWideBinding
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType

/**
 * Removes the view from its current parent first, because addView throws if the child already has
 * one. This lets an AdManagerAdView be moved between cell containers.
 */
internal fun AdManagerAdView.addTo(container: FrameLayout) {
    parent?.let {
        (it as ViewGroup).removeView(this)
    }
    container.addView(this)
}

/**
 * Returns without changes when the ad has no media content. Nothing here removes earlier children,
 * so each call adds one more MediaView to videoContainer.
 */
internal fun NativeCustomFormatAd.addVideoTo(binding: CellAdVideoBinding) {
    val mediaContent =
        this.mediaContent ?: return
    val mediaView =
        MediaView(binding.root.context)
    binding.videoContainer.addView(mediaView)
    mediaView.setMediaContent(mediaContent)
    // Reports the click to the SDK through performClick under that asset name.
    binding.adButton.setOnClickListener {
        performClick("_videoMediaView")
    }

    val videoLifecycle = mediaContent.videoController
    // The impression is recorded only when playback actually starts, not when the view is bound,
    // and onVideoPlay is notified at the same moment.
    videoLifecycle.setVideoLifecycleCallbacks(object :
        VideoController.VideoLifecycleCallbacks() {
        override fun onVideoStart() {
            recordImpression()
            onVideoPlay()
        }
    })
    videoLifecycle.mute(true)
    // 3 is the playback state for which play() is skipped
    if (videoLifecycle.playbackState != 3) {
        videoLifecycle.play()
    }
}

internal fun CellAdBannerBinding.applyBannerParams(bannerParams: BannerAdParams) {
    // Only plain BANNER hides the title and takes the big top margin. Every other banner type
    // shows the title with the regular top margin, and the bottom margin is always the big one.
    adTitle.isVisible = bannerParams.adType != SearchAdType.BANNER
    val topMarginResId =
        if (bannerParams.adType == SearchAdType.BANNER) R.dimen.banner_ad_margin_container_big else R.dimen.banner_ad_margin_container
    val resources = root.resources
    (adContainer.layoutParams as ViewGroup.MarginLayoutParams).also {
        it.setMargins(
            0, resources.getDimensionPixelOffset(topMarginResId),
            0, resources.getDimensionPixelOffset(R.dimen.banner_ad_margin_container_big)
        )
    }
    (adContainer.layoutParams as ConstraintLayout.LayoutParams).also {
        // Both casts return the same params object, so reassigning it on the next line applies the
        // margins set above together with this height.
        it.height = resources.getDimensionPixelOffset(bannerParams.height)
        adContainer.layoutParams = it
    }
}

/**
 * The getters read through the binding on every access, and all the asset views come from the
 * included adLayout.
 */
internal fun CellSearchcardNativeAdCompactBinding.asNativeAdBinder() = object : NativeAdBinder {
    override val nativeAdView: NativeAdView get() = nativeContentAdView
    override val adMediaView: MediaView get() = adLayout.adMediaView
    override val advertiserTextView: TextView get() = adLayout.advertiserTextView
    override val bodyTextView: TextView get() = adLayout.bodyTextView
    override val ctaTextView: TextView get() = adLayout.ctaTextView
    override val headlineTextView: TextView get() = adLayout.headlineTextView
    override val logoImageView: ImageView get() = adLayout.logoImageView
}

/**
 * Same mapping as the compact variant, applied to the wide cell layout.
 */
internal fun CellSearchcardNativeAdWideBinding.asNativeAdBinder() = object : NativeAdBinder {
    override val nativeAdView: NativeAdView get() = nativeContentAdView
    override val adMediaView: MediaView get() = adLayout.adMediaView
    override val advertiserTextView: TextView get() = adLayout.advertiserTextView
    override val bodyTextView: TextView get() = adLayout.bodyTextView
    override val ctaTextView: TextView get() = adLayout.ctaTextView
    override val headlineTextView: TextView get() = adLayout.headlineTextView
    override val logoImageView: ImageView get() = adLayout.logoImageView
}

/**
 * Same mapping again, for the motors compact cell.
 */
internal fun CellSearchcardNativeAdMotorsCompactBinding.asNativeAdBinder() =
    object : NativeAdBinder {
        override val nativeAdView: NativeAdView get() = nativeContentAdView
        override val adMediaView: MediaView get() = adLayout.adMediaView
        override val advertiserTextView: TextView get() = adLayout.advertiserTextView
        override val bodyTextView: TextView get() = adLayout.bodyTextView
        override val ctaTextView: TextView get() = adLayout.ctaTextView
        override val headlineTextView: TextView get() = adLayout.headlineTextView
        override val logoImageView: ImageView get() = adLayout.logoImageView
    }

/**
 * Fills each asset view and registers it on the NativeAdView before setNativeAd is called last.
 * This follows the SDK order, in which assets are registered before the ad is attached.
 */
internal fun NativeAdBinder.show(ad: NativeAd) {
    nativeAdView.run {
        adMediaView.run {
            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            setMediaView(this)
        }

        // A missing icon makes the logo invisible rather than gone, so it keeps its space. It is
        // registered as the icon view in either case.
        logoImageView.run {
            ad.icon?.let { icon ->
                setImageDrawable(icon.drawable)
                isVisible = true
            } ?: run {
                isInvisible = true
            }
            setIconView(this)
        }
        // Text is assigned directly, so a null headline, body, call to action or advertiser leaves
        // its view empty.
        headlineTextView.run {
            text = ad.headline
            setHeadlineView(this)
        }
        bodyTextView.run {
            text = ad.body
            setBodyView(this)
        }
        ctaTextView.run {
            text = ad.callToAction
            setCallToActionView(this)
        }
        advertiserTextView.run {
            text = ad.advertiser
            setAdvertiserView(this)
        }

        setNativeAd(ad)
    }
}
