/*
 * Shows the sold property cards in a carousel. BoxWithConstraints supplies the bounds that
 * isTablet checks, and getCardWidth combines that result with the configuration to get the card
 * width. A click reports the card's position in soldCards, a downward drag calls
 * onSoldCardDismissed, and a null onCardAction becomes a no-op.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel

@Composable
fun SoldSearchPropertyCarousel(
    soldCards: List<PropertyCard>,
    onSoldCardClicked: (Int) -> Unit,
    onSoldCardDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    onCardAction: ((url: String, isFavourite: Boolean) -> Unit)? = { _, _ -> },
) {
    BoxWithConstraints {
        val configuration = LocalConfiguration.current
        val isTablet = isTablet(maxWidth, maxHeight)

        // Only non-tablet screens in landscape use the shorter 100dp photo height, and tablets
        // keep 150dp in both orientations.
        val cardHeight = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !isTablet) {
            100.dp
        } else {
            150.dp
        }

        val cardWidth = getCardWidth(soldCards.size, isTablet, configuration)

        PropertyCarousel(
            data = PropertyCarouselModel(
                properties = soldCards,
            ),
            width = cardWidth,
            photoHeight = cardHeight,
            onTrackClicked = onCardAction ?: { _, _ -> },
            modifier = modifier
                .pointerInput(Unit) {
                    // dismiss on a downward drag
                    detectDragGestures { _, dragAmount ->
                        val isSwipeDown = dragAmount.y > 30f
                        // dragAmount is the change since the previous drag event, in pixels, so
                        // only a step of more than 30 downward counts.
                        if (isSwipeDown) {
                            onSoldCardDismissed()
                        }
                    }
                }
                .align(Alignment.BottomStart), // Ensure the carousel is positioned at the bottom
            onCardClicked = { card ->
                onSoldCardClicked.invoke(soldCards.indexOf(card))
            },
        )
    }
}

/**
 * Tablets and landscape phones get a fixed 350dp. Portrait phones use the screen width less
 * padding: on a 400dp screen, one card is 368dp and several cards are 320dp each, which leaves
 * room for the next card to show. An empty list gives 0dp.
 */
private fun getCardWidth(
    cardCount: Int,
    isTablet: Boolean,
    configuration: Configuration,
) = when {
    isTablet -> {
        350.dp
    }
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
        350.dp
    }
    else -> {
        val screenWidth = configuration.screenWidthDp.dp
        when {
            cardCount == 1 -> {
                screenWidth - 32.dp // Leave some padding on each side
            }

            cardCount > 1 -> {
                screenWidth - 48.dp - 32.dp
            }

            else -> 0.dp
        }
    }
}

@Suppress("MagicNumber")
fun isTablet(maxWidth: Dp, maxHeight: Dp): Boolean {
    // Portrait space counts as a tablet from 600dp wide, and landscape only from 1000dp. A square
    // box is never a tablet, because neither branch is true when the width equals the height.
    return if (maxHeight > maxWidth) {
        maxWidth >= 600.dp // Portrait mode
    } else {
        maxWidth > maxHeight && maxWidth >= 1000.dp // landscape mode
    }
}
