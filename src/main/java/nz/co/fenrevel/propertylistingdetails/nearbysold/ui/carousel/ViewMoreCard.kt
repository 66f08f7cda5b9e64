/*
 * Wraps the card's fixed content in a rounded box whose whole area responds to taps.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The last card of the nearby sold carousel; a tap opens the sold search.
 */
@Composable
fun ViewMoreCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
    ) {
        ComposableSingletonsViewMoreCard.viewMoreCardContent()
    }
}
