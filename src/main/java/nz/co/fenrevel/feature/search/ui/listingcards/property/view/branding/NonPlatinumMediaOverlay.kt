/*
 * Draws a row of small white-text pill badges, one for video and one for a 3D inside view, each
 * shown only when its flag is true. NonPlatinumMediaOverlay decides which badges appear and how
 * they are spaced. GalleryMediaOverlay draws a single pill with an icon and caption on the theme's
 * media overlay background.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

@Composable
fun NonPlatinumMediaOverlay(
    hasVideo: Boolean,
    hasInsideView: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier,
        Arrangement.Start,
        Alignment.Top
    ) {
        // With both flags false, the Row is still composed but stays empty.
        if (hasVideo) {
            GalleryMediaOverlay(
                icon = R.drawable.ic_video_play,
                label = R.string.video_title
            )
        }
        // The 4dp gap is added only when both badges show, so a single badge gets no stray leading
        // or trailing space.
        if (hasVideo && hasInsideView) {
            Spacer(Modifier.width(4.dp))
        }
        if (hasInsideView) {
            GalleryMediaOverlay(
                icon = R.drawable.ic_inside_view,
                label = R.string.property_card_multimedia_name_3d_tour
            )
        }
    }
}

@Composable
private fun GalleryMediaOverlay(
    @DrawableRes icon: Int,
    @StringRes label: Int
) {
    // The background is applied before the padding, so the rounded colour fills the padded area
    // around the icon and caption.
    Row(
        modifier = Modifier
            .background(
                FenreVelTheme.propertyColors.mediaOverlayBg,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TGIcon(
            icon,
            stringResource(R.string.video_title),
            tint = Color.White
        )
        Spacer(Modifier.width(2.dp))
        TGCaption(
            text = stringResource(label),
            color = Color.White
        )
    }
}
