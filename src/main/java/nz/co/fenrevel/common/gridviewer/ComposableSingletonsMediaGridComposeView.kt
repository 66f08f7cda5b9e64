/*
 * Holds two composable lambdas for the loading and error slots of a Coil async image. The loading
 * slot centres a progress indicator in a full-size box, tinted with the theme's primary colour.
 * The error slot draws a fixed error image with a localised description on the theme's surface
 * colour. Both read their colours from LocalTangramColors each time they compose.
 */
package nz.co.fenrevel.common.gridviewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import nz.co.fenrevel.common.mediaviewer.R
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Each val is created once, when the object is first accessed, and every caller reuses that same
 * lambda.
 */
internal object `ComposableSingletons$MediaGridComposeViewKt` {

    // Shown while the image is loading
    internal val `lambda$2129451102`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 42.dp indicator sits in the centre of the Box, which fills whatever space the
            // image slot gives it.
            CircularProgressIndicator(
                modifier = Modifier.size(42.dp).align(Alignment.Center),
                color = LocalTangramColors.current.TGPrimary
            )
        }
    }

    // Shown when the image failed to load
    internal val `lambda$-960616600`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(
            painter = painterResource(R.drawable.error_loading_image_wide),
            contentDescription = stringResource(R.string.error_loading_image),
            modifier = Modifier.background(LocalTangramColors.current.TGSurface)
        )
    }
}
