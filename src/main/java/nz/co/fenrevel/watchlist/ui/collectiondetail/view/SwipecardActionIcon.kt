/*
 * Draws one pill-shaped action button for a swipe card, with an icon above a caption, both tinted
 * with contentColor on a containerColor background. A tap goes straight to onClick, and
 * accessibility services see the icon and caption as a single button named by its label.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

@Composable
internal fun SwipecardActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    label: String
) {
    // The caller's modifier and the 8dp start inset apply outside the clip, so they space the pill
    // from its neighbours without growing the tap area.
    Box(
        modifier = modifier.padding(start = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The order matters: clip comes before background and clickable so the fill and the ripple
        // both follow the rounded shape, and padding comes last so the whole padded pill can be
        // tapped.
        Column(
            modifier = Modifier
                // merge icon and label into a single accessible element
                .semantics(mergeDescendants = true) {}
                .clip(RoundedCornerShape(50.dp))
                .background(containerColor)
                .clickable(onClick = onClick, role = Role.Button)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description is null because the merged caption text already names the button.
            TGIcon(
                icon = icon,
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            TGCaption(
                text = label,
                modifier = Modifier.padding(bottom = 8.dp),
                color = contentColor
            )
        }
    }
}
