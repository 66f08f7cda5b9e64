/*
 * Builds the native ad options that DynamicAdLoader uses for video templates.
 */
@file:JvmName("DynamicAdLoaderKt")

package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions

/**
 * Asks the SDK to let the app render its own video controls.
 */
internal fun getVideoOptions(): NativeAdOptions = NativeAdOptions.Builder()
    .setVideoOptions(VideoOptions.Builder().setCustomControlsRequested(true).build())
    .build()
