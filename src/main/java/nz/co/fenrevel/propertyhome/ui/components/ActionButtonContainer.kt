/*
 * Shows a horizontally scrolling row of gradient action cards, one per ActionButton, and reports
 * which card was tapped along with its position. ActionButtonContainer owns the list state and
 * snap-fling behavior and hands each item and its index to ActionButtonView. ActionButtonView
 * picks an icon from the item's type and lays out the icon, title and subtitle inside a fixed-size
 * card. A tap calls the shared callback with the item and its index.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.ActionButtonType
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardSpacing
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardWidth
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard

@Composable
fun ActionButtonContainer(
    actions: List<ActionButton>,
    onActionButtonClick: (ActionButton, Int) -> Unit,
) {
    val state = rememberLazyListState()
    // The provider is remembered with the list state as its key, so it is rebuilt only when the
    // state object changes; flings then come to rest at item positions.
    val snapping = remember(state) { SnapLayoutInfoProvider(lazyListState = state) }
    val behavior = rememberSnapFlingBehavior(snapping)
    // The horizontal content padding equals the item spacing, so the first and last cards get the
    // same gap from the edges as cards get from each other.
    LazyRow(
        state = state,
        contentPadding = PaddingValues(
            horizontal = landingScreenCarouselCardSpacing
        ),
        horizontalArrangement = Arrangement.spacedBy(landingScreenCarouselCardSpacing),
        flingBehavior = behavior
    ) {
        // The index travels with the item, so the click callback gets the card's position in the
        // list as well as the item.
        itemsIndexed(actions) { index, item ->
            ActionButtonView(item, index, onActionButtonClick)
        }
    }
}

@Composable
private fun ActionButtonView(
    item: ActionButton,
    index: Int,
    onActionButtonClick: (ActionButton, Int) -> Unit
) {
    // The gradient runs left to right between two fixed colors and is rebuilt on every composition
    // of a card.
    val brush = Brush.horizontalGradient(
        listOf(Color(0xFF6091F7), Color(0xFF4854D3))
    )
    // Because this when produces a value, it must cover every ActionButtonType, so each new type
    // needs a drawable mapped here.
    val resID = when (item.type) {
        ActionButtonType.START_LISTING -> {
            // Only START_LISTING has separate light and dark icons; reading the system theme here
            // recomposes the card when the theme changes.
            if (isSystemInDarkTheme()) {
                R.drawable.ic_start_listing_dark
            } else {
                R.drawable.ic_start_listing_light
            }
        }

        ActionButtonType.TRACK_ON_HOMES -> R.drawable.ic_track_your_home
        ActionButtonType.APPRAISAL -> R.drawable.ic_appraisal
    }

    // The width comes from the landing screen's carousel constants, so these cards share that
    // carousel's width and spacing; the height is fixed at 87 dp.
    TGCard(
        modifier = Modifier
            .size(
                width = landingScreenCarouselCardWidth,
                height = 87.dp
            ),
        onClick = {
            onActionButtonClick(item, index)
        }
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(brush = brush),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(8.dp)
            ) {
                // The icon area fills the row's height, which is 87 dp minus 8 dp padding on top
                // and bottom, giving 71 dp, and its width is fixed at 74 dp.
                TGCard(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(74.dp),
                    containerColor = Color.Transparent,
                    cornerRadius = 16.dp
                ) {
                    // FillBounds stretches the drawable to the full icon area whatever its aspect
                    // ratio; the title also serves as the image's content description.
                    Image(
                        painterResource(resID),
                        contentDescription = item.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
                Spacer(Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is held to one line and ends in an ellipsis when too long.
                    TGBodyCompactBold(
                        item.title,
                        contentColor = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(Modifier.height(4.dp))
                    // Unlike the title, the subtitle sets no line limit.
                    TGCaption(
                        item.subtitle,
                        contentColor = Color.White,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
