/*
 * Extension functions that place Google Mobile Ads views into search-result layouts. Banner ad
 * views and native video views are removed from any earlier parent before being added, so the same
 * view object can be reattached when list rows are rebound. applyBannerParams sets the ad
 * container's margins and height by ad type. show fills a unified native ad view's assets and
 * registers them. addVideoTo attaches a custom template ad's video, wires its click and starts
 * muted playback.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.BannerParams

/**
 * An Android view can have only one parent, so the view is detached from its current parent first;
 * adding it while it is still attached would throw.
 */
fun PublisherAdView.addTo(container: FrameLayout) {
    parent?.let {
        val parentContainer = it as ViewGroup
        parentContainer.removeView(this)
    }
    container.addView(this)
}

/**
 * Hides the title only for the BANNER type. The margin and height steps both edit the container's
 * existing layout params, and the height step needs the container to sit in a ConstraintLayout, or
 * the cast fails.
 */
fun View.applyBannerParams(bannerParams: BannerParams) {
    findViewById<TextView>(R.id.adTitle).visibility =
        if (bannerParams.type == SearchAdType.BANNER) View.GONE else View.VISIBLE

    val margin = when (bannerParams.type) {
        SearchAdType.BANNER -> {
            R.dimen.banner_ad_margin_container_big
        }
        else -> {
            R.dimen.banner_ad_margin_container
        }
    }
    (findViewById<FrameLayout>(R.id.adContainer).layoutParams as ViewGroup.MarginLayoutParams)
        .setMargins(0, resources.getDimensionPixelOffset(margin),
            0, resources.getDimensionPixelOffset(R.dimen.banner_ad_margin_container_big))

    // Reassigning layoutParams, rather than only changing them in place, makes the view request a
    // new layout, so the margin and height edits take effect.
    findViewById<FrameLayout>(R.id.adContainer).layoutParams =
        (findViewById<FrameLayout>(R.id.adContainer).layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimensionPixelOffset(bannerParams.heightDimen)
        }
}

fun UnifiedNativeAdView.show(ad: UnifiedNativeAd) {
        findViewById<MediaView>(R.id.adMediaView).apply {
            this.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            mediaView = this
        }

        // Without an icon, the logo view becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        ad.icon?.let {
            findViewById<ImageView>(R.id.logoImageView).setImageDrawable(it.drawable)
            findViewById<ImageView>(R.id.logoImageView).visibility = View.VISIBLE
        } ?: kotlin.run {
            findViewById<ImageView>(R.id.logoImageView).visibility = View.INVISIBLE
        }
        iconView = findViewById<ImageView>(R.id.logoImageView)

        findViewById<TextView>(R.id.headlineTextView).text = ad.headline
        headlineView = findViewById<TextView>(R.id.headlineTextView)

        findViewById<TextView>(R.id.bodyTextView).text = ad.body
        bodyView = findViewById<TextView>(R.id.bodyTextView)

        findViewById<TextView>(R.id.ctaTextView).text = ad.callToAction
        callToActionView = findViewById<TextView>(R.id.ctaTextView)

        findViewById<TextView>(R.id.advertiserTextView).text = ad.advertiser
        advertiserView = findViewById<TextView>(R.id.advertiserTextView)

        // Called after every asset view has been assigned, so the ad is bound to views that are
        // already in place.
        setNativeAd(ad)
}

/**
 * Like addTo, this detaches the video view from any earlier parent before adding it to
 * videoContainer.
 */
fun NativeCustomTemplateAd.addVideoTo(container: View) {
    videoMediaView.parent?.let {
        val parentContainer = it as ViewGroup
        parentContainer.removeView(videoMediaView)
    }
    container.findViewById<FrameLayout>(R.id.videoContainer).addView(videoMediaView)

    container.findViewById<Button>(R.id.adButton).setOnClickListener {
        performClick(
            "_videoMediaView"
        )
    }

    // Records an impression once the video starts.
    videoController.apply {
        videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoStart() {
                recordImpression()
                super.onVideoPlay()
            }
        }

        mute(true)

        // Starts playback unless the controller reports playback state 3.
        if (playbackState != 3) {
            play()
        }
    }
}
