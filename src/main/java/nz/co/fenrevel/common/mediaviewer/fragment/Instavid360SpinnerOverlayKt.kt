/*
 * Draws the Instavid360 overlay in the Tangram theme. A black layer at 30 percent opacity sits
 * behind content centred in the box: a white spin icon, an 8 dp gap, then a white header. The same
 * string resource serves as the icon's accessibility description and as the visible label.
 */
@file:JvmName("Instavid360SpinnerOverlayKt")

package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.mediaviewer.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun Instavid360Overlay() {
    // The theme wraps the whole tree, so TGHeader2 picks up the theme's values.
    TangramTheme {
        Box(
            Modifier
                .background(Color.Black.copy(alpha = 0.3f))
                ,
            contentAlignment = Alignment.Center
        ) {
            // Arrangement.Start keeps the icon first, and vertical centring lines the icon up with
            // the text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The white tint replaces the drawable's own colours so the icon stands out on the
                // dark layer.
                Icon(
                    painter = painterResource(id = R.drawable.instavid360spin),
                    contentDescription = stringResource(id = R.string.instavid_overlay_text),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                TGHeader2(
                    text = stringResource(id = R.string.instavid_overlay_text),
                    color = Color.White
                )
            }
        }
    }
}
