/*
 * Lists the views of one native ad cell, so a single show function can fill any layout and
 * register each view with nativeAdView.
 */
package nz.co.fenrevel.feature.search.ads.extensions

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

@Keep
interface NativeAdBinder {
    val nativeAdView: NativeAdView
    val adMediaView: MediaView
    val advertiserTextView: TextView
    val bodyTextView: TextView
    val ctaTextView: TextView
    val headlineTextView: TextView
    val logoImageView: ImageView
}
