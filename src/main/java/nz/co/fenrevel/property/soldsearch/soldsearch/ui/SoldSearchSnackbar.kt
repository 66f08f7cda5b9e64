/*
 * Draws the rounded, raised message card of the sold screens. An optional 40 dp photo sits on the
 * left, the bold message and an optional caption sit in the middle, and an optional action label
 * sits on the right. Errors get the danger colour and every other message gets the dark one. The
 * message text is always white, and only the action uses the primary colour.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * The snackbar of the sold screens: a message with its details, the property's photo and an
 * optional action such as undo.
 */
@Composable
fun SoldSearchSnackbar(
    snackbarMessage: String,
    detailedMessage: String?,
    previewImage: String?,
    actionLabel: String?,
    action: (() -> Unit)?,
    isError: Boolean,
) {
    Surface(
        modifier = Modifier.padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        color = if (isError) TangramTheme.colors.TGDanger else TangramTheme.colors.TGDarkOnLight,
        elevation = 6.dp,
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Without an image URL there is no photo slot, so the text starts at the card's
            // padding.
            previewImage?.let { AsyncImage(it, null, Modifier.size(40.dp).clip(RoundedCornerShape(4.dp))) }
            // Weight 1 gives the text the width left over after the photo and the action, so a
            // long message wraps and the action stays on the card.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                TGBodyBold(snackbarMessage, color = Color.White)
                detailedMessage?.let { TGCaption(it, color = Color.White) }
            }
            // The action shows only when both the label and the callback are given; a label on its
            // own is not drawn.
            if (actionLabel != null && action != null) {
                TGBodyBold(actionLabel, Modifier.clickable(onClick = action), color = TangramTheme.colors.TGPrimary)
            }
        }
    }
}
