/*
 * Holds three composable lambdas as fields. Two render RecentSearchHeader with every sample item
 * from UIData, one at the compact and one at the expanded window size class, and each passes an
 * anonymous RecentSearchCallback that overrides nothing. The third draws a full-size cropped
 * backdrop from an optional bitmap.
 */
package nz.co.fenrevel.recentsearch.property.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.recentsearch.property.data.UIData
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.norbenex.compose.WindowSizeClass

/**
 * Composable Singletons
 */
object ComposableSingletonsRecentSearchHeaderKt {
    /**
     * Preview of the recent search header on a compact window.
     */
    val `lambda-2102761570`: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        @Composable
        fun () {
            // toList() turns the provider's sequence into the list the header takes, so all three
            // sample items are shown together.
            RecentSearchHeader(
                recentSearchDataList = UIData().values.toList(),
                recentSearchCallback = object : RecentSearchCallback {},
                currentDeviceConfigurationSizeClass = WindowSizeClass.WindowType.COMPACT
            )
        }

    /**
     * Preview of the recent search header on an expanded window.
     */
    val `lambda-1985300376`: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        @Composable
        fun () {
            // Same data and callback as the compact preview, with only the size class changed, so
            // the two layouts show identical content.
            RecentSearchHeader(
                recentSearchDataList = UIData().values.toList(),
                recentSearchCallback = object : RecentSearchCallback {},
                currentDeviceConfigurationSizeClass = WindowSizeClass.WindowType.EXPANDED
            )
        }

    /**
     * Backdrop image, falling back to the default background when no bitmap is given.
     */
    val `lambda-107582094`:
        @Suppress("ktlint:standard:function-naming")
        @Composable
        (ImageBitmap?) -> Unit =
        @Suppress("ktlint:standard:function-naming")
        @Composable { bitmapPainter ->
            bitmapPainter?.let {
                // A non-null bitmap fills the available space, cropped, with no content
                // description.
                Image(
                    bitmap = bitmapPainter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                // Only a null bitmap reaches this branch, because the let block returns Unit and
                // not null. It loads default_background with the same size and crop, so both cases
                // fill the same way.
                Image(
                    painter = painterResource(R.drawable.default_background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
}
