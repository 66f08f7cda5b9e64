/*
 * Builds the native ad options DynamicAdLoader applies when video is registered, asking for custom
 * video controls.
 */
@file:JvmName("DynamicAdLoaderKt")

package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

internal fun getVideoOptions(): NativeAdOptions {
    return NativeAdOptions.Builder()
        .setVideoOptions(VideoOptions.Builder().setCustomControlsRequested(true).build())
        .build()
}
