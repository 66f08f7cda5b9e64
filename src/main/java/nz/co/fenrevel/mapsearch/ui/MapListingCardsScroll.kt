/*
 * A horizontal lazy row draws one fixed-height card per listing. Each card is an image on the left
 * and a text column on the right, with the watchlist button laid over the top-end corner. Taps on
 * the card and on the heart go to the two optional callbacks, and a null callback makes that tap
 * do nothing.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.mapsearch.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.buttons.TGIconButton

/**
 * The listings of the chosen map pin, side by side: photo, price, title, address and facts, with
 * the watchlist heart; wider cards on wider windows.
 */
@Composable
internal fun MapListingCardsScroll(
    listingData: List<ListingCardUiData>,
    watchlistClickListener: ((ListingCardUiData) -> Unit)?,
    onListingClick: ((ListingCardUiData) -> Unit)?,
    widthWindowType: WindowSizeClass.WindowType,
) {
    // Compact windows get 320dp cards and every other width class gets 400dp; the 120dp height
    // below is the same for both.
    val cardWidth = if (widthWindowType == WindowSizeClass.WindowType.COMPACT) 320.dp else 400.dp
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // listingId is the item key, so it must be unique within listingData, because LazyRow
        // rejects duplicate keys; the key also keeps a card's state with its listing when the list
        // changes.
        items(listingData, key = { it.listingId }) { card ->
            TGCard(Modifier.width(cardWidth).height(120.dp), onClick = { onListingClick?.invoke(card) }) {
                Row {
                    // One painter serves while loading, after a failed load and for a null
                    // imageUrl, so a card without a usable photo still shows the property
                    // placeholder.
                    val placeholder = painterResource(R.drawable.placeholder_property)
                    // Crop fills the 120dp-wide, full-height slot and cuts off whatever part of
                    // the photo does not fit that ratio.
                    AsyncImage(
                        model = card.imageUrl,
                        contentDescription = null,
                        placeholder = placeholder,
                        error = placeholder,
                        fallback = placeholder,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.width(120.dp).fillMaxHeight(),
                    )
                    Box(Modifier.padding(8.dp)) {
                        // The 32dp end padding keeps the text clear of the 32dp watchlist button
                        // that the Box lays on top at TopEnd.
                        Column(Modifier.padding(end = 32.dp)) {
                            TGBodyBold(card.price, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            TGBody(card.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            // A null subtitle adds no row at all, so the facts row moves up.
                            card.subtitle?.let { TGCaption(it, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                card.characteristics.forEach { characteristic ->
                                    Image(painterResource(characteristic.type.iconRes), contentDescription = null, Modifier.size(16.dp))
                                    TGCaption(
                                        when (characteristic.type) {
                                            // A studio shows a fixed word and ignores its value.
                                            PropertyCharacterType.STUDIO -> stringResource(R.string.studio)
                                            // Hectares pass the raw value to the format string as
                                            // a Double, so 2 arrives as 2.0. The other areas go
                                            // through displayValue first.
                                            PropertyCharacterType.LAND_AREA_HA -> stringResource(R.string.hectares, characteristic.value.toDouble())
                                            // Square-metre areas are formatted by displayValue and
                                            // then placed in the unit string. Bedrooms, bathrooms
                                            // and parking fall through to else and show
                                            // displayValue alone.
                                            PropertyCharacterType.HOUSE_AREA, PropertyCharacterType.LAND_AREA_M ->
                                                stringResource(R.string.square_meters, characteristic.type.displayValue(characteristic.value))
                                            else -> characteristic.type.displayValue(characteristic.value)
                                        },
                                    )
                                }
                            }
                        }
                        // Both the icon and the spoken description follow isOnWatchlist. A tap
                        // only reports the card, so the heart changes once the caller passes back
                        // a card with the new flag.
                        TGIconButton(
                            painter = painterResource(if (card.isOnWatchlist) R.drawable.ic_watchlist_added else R.drawable.ic_watchlist_empty),
                            contentDescription = stringResource(if (card.isOnWatchlist) R.string.watchlist_item_added else R.string.watchlist_item_removed),
                            modifier = Modifier.align(Alignment.TopEnd).size(32.dp),
                            onClick = { watchlistClickListener?.invoke(card) },
                        )
                    }
                }
            }
        }
    }
}
