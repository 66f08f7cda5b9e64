package nz.co.fenrevel.watchlist.util

import android.content.res.Configuration
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Adds padding to avoid drawing under the navigation bars when in landscape.
 */
@Composable
internal fun Modifier.navigationBarsPaddingInLandscape(): Modifier {
    // Reads the current configuration, so rotating recomposes and switches between padded and
    // unpadded. Portrait returns this modifier unchanged.
    return when {
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE ->
            navigationBarsPadding()
        else -> this
    }
}
