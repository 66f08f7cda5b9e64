/*
 * Draws a full-width clickable card that invites the user to create a collection, with a square
 * icon tile on the left and a bold title over a caption on the right. The design version picks the
 * card colour, the tile colour and the tile's corner radius, and the card is then drawn inside
 * TangramTheme for that version. The collaborate flag only changes which description string the
 * caption shows. Tapping anywhere on the card calls onCreateCollectionClick.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun CreateCollectionCta(
    modifier: Modifier = Modifier,
    onCreateCollectionClick: () -> Unit,
    version: TangramVersion = TangramVersion.V1,
    isCollaborateEnabled: Boolean = false
) {
    // V1 gives a surface-coloured card, a flag-coloured tile and 4.dp corners, while V2 gives a
    // fill-coloured card, a surface-coloured tile and 10.dp corners; because this when has no
    // else, a new TangramVersion value needs its own branch here.
    val (cardBackground, iconBoxBackground, cornerSize) = when (version) {
        TangramVersion.V1 -> Triple(
            TangramTheme.colors.TGSurface,
            TangramTheme.colors.TGFlagBackground,
            4.dp
        )
        TangramVersion.V2 -> Triple(TangramTheme.colors.TGFill, TangramTheme.colors.TGSurface, 10.dp)
    }
    // With the default false, the caption shows the plain description.
    val collaborateDescription = if (isCollaborateEnabled) stringResource(R.string.create_new_collection_desc_collaborate) else stringResource(R.string.create_new_collection_desc)
    TangramTheme(version) {
        // The caller's modifier is chained before fillMaxWidth, and the click goes on the card
        // itself, so the whole card is the tap target.
        TGCard(
            modifier = modifier.fillMaxWidth(),
            backgroundColor = cardBackground,
            onClick = onCreateCollectionClick
        ) {
            Row(
                modifier = Modifier
                    .padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Clip comes before background so that the colour fills only the rounded shape and
                // not the square corners.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(cornerSize))
                        .background(iconBoxBackground),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null contentDescription leaves the icon unlabelled for screen readers, so
                    // the title text carries the meaning, and align(Center) overrides the box's
                    // TopStart alignment.
                    TGIcon(
                        R.drawable.create_collection,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp),
                        tint = TangramTheme.colors.TGtextSecondary
                    )
                }
                // The text column is centred vertically against the 50.dp tile, although the Row
                // itself aligns to the top.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    TGBodyCompactBold(
                        text = stringResource(R.string.create_new_collection),
                    )
                    TGCaption(
                        text = collaborateDescription,
                    )
                }
            }
        }
    }
}
