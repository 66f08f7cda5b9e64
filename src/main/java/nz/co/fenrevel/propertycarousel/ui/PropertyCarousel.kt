/*
 * Shows property cards in a horizontally scrolling row that snaps each fling to an item, with an
 * optional footer as the last item. Cards come from the model with duplicate property ids removed.
 * Each card's click and track callbacks are bound to that card. The tallest card height measured
 * so far sets the footer's minimum height. A launched effect keyed on the id list scrolls back to
 * the first card whenever the ids change after the first display.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.max

import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun PropertyCarousel(
    modifier: Modifier = Modifier,
    data: PropertyCarouselModel,
    onCardClicked: (PropertyCard) -> Unit,
    width: Dp = 302.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    cardRadius: Dp = 16.dp,
    footer: (@Composable (modifier: Modifier) -> Unit)? = null,
    onTrackClicked: (propertyId: String, track: Boolean) -> Unit = { _, _ -> },
    photoHeight: Dp = 150.dp,
    listState: LazyListState = rememberLazyListState(),
) {
    // Remembered per list state, so the snap provider is only rebuilt when a different state is
    // passed in.
    val carouselSnapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }
    val flingBehavior = rememberSnapFlingBehavior(carouselSnapLayoutInfoProvider)

    // With the default photo height of 150.dp, cards are at least 238.dp tall.
    val minCardHeight = 88.dp + photoHeight
    // Remembered, so it survives recomposition and stays false after the effect's first run.
    val isFirstShow = remember { mutableStateOf(true) }
    // Tallest measured card height in px, used as the footer's minimum height
    var maxCardHeight = with(LocalDensity.current) { minCardHeight.toPx().toInt() }

    // The effect keys on the resulting list, and lists compare by contents, so a new properties
    // list with the same ids in the same order does not restart the effect.
    val propertyIds = remember(data.properties) { derivedStateOf { data.properties.map { it.propertyId } } }

    // The effect is keyed on the list of property ids, so this block runs when the effect first
    // enters composition and again whenever the ids change.
    LaunchedEffect(propertyIds.value) {
        // Scrolls back to the first card on every run after the first one
        if (!isFirstShow.value) {
            listState.scrollToItem(0)
        }
        // Set after the check so only the initial run skips the scroll.
        isFirstShow.value = false
    }

    TangramTheme {
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Bottom,
            flingBehavior = flingBehavior,
        ) {
            // Lazy list keys must be unique, so only the first card per id is kept; ids [a, b, a]
            // give cards [a, b].
            val cards = data.properties.distinctBy { it.propertyId }

            items(
                count = cards.size,
                key = { index -> cards[index].propertyId },
            ) { index ->
                val card = cards[index]
                // Index of the first card equal to this one, passed to the card as its position.
                val cardIndex = cards.indexOf(card)
                // The card's Int argument is ignored; the clicked card is bound instead, and the
                // lambda is reused until the callback or card changes.
                val onClick = remember(onCardClicked, card) {
                    { _: Int -> onCardClicked(card) }
                }
                // Binds this card's property id so the card only reports the new tracked flag.
                val onTrackChanged = remember(onTrackClicked, card) {
                    { isTracked: Boolean ->
                        onTrackClicked(card.propertyId, isTracked)
                    }
                }

                // onSizeChanged raises maxCardHeight to the largest pixel height measured so far.
                SoldPropertyCard(
                    modifier = Modifier
                        .defaultMinSize(minHeight = minCardHeight)
                        .animateItem()
                        .width(width)
                        .onSizeChanged { maxCardHeight = max(maxCardHeight, it.height) },
                    imageUrl = card.image,
                    displayPrice = card.title,
                    displayAddress = card.subtitle,
                    bedrooms = card.bedrooms,
                    bathrooms = card.bathrooms,
                    salePrice = card.soldDate,
                    tag = card.tagType,
                    position = cardIndex,
                    onCardClicked = onClick,
                    agents = card.agents,
                    agency = card.agency,
                    homeTrackingStatus = card.homeTrackingStatus,
                    onToggle = onTrackChanged,
                    cardRadius = cardRadius,
                    cardHeight = photoHeight,
                    elevation = 0.dp,
                    containerColor = contentBackgroundColor(),
                )
            }

            if (footer != null) {
                item {
                    // The footer receives the carousel's own modifier plus the tallest measured
                    // card height, converted from px to dp, as its minimum height.
                    footer(
                        modifier
                            .defaultMinSize(minHeight = with(LocalDensity.current) { maxCardHeight.toDp() }),
                    )
                }
            }
        }
    }
}
