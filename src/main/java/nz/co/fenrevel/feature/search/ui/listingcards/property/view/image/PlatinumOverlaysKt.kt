/*
 * Draws one overlay badge as a themed circular background with a white icon centred in it, taking
 * resource IDs so that a PlatinumOverlays entry's fields can be passed straight in.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.icons.TGIcon

@Composable
internal fun PlatinumMediaOverlay(
    @DrawableRes
    icon: Int,
    @StringRes
    contentDescription: Int,
    modifier: Modifier = Modifier
) {
    // The background comes after the caller's modifier, so any size or padding the caller sets
    // shapes the circle that gets filled.
    Box(
        modifier = modifier
            .background(
                color = FenreVelTheme.propertyColors.mediaOverlayBackgroundColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // An 8dp padding around a 24dp icon gives a 40dp circle, unless the caller's modifier
        // fixes another size.
        TGIcon(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = contentDescription),
            tint = Color.White
        )
    }
}
