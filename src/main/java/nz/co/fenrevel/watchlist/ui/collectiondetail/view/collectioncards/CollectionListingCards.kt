/*
 * Draws collection listings as rows and as gallery tiles, and open-home listings by day in a grid
 * or in a list. Every public card is built from the same private image and details composables, so
 * a listing reads the same in any layout. The details choose between the closing countdown and the
 * header, and between location and subtitle, then add the price, reserve text, attributes and
 * note. The open-home views add one row under each listing for each viewing, with a button that
 * passes the viewing and the listing title to the caller's calendar callback.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.OpenHomesUiData
import nz.co.fenrevel.watchlist.data.domain.ReserveStatus
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CircularOverlayIconButton
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionListingSwipeActions
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.ListingClosingTime
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.SwipeableItemWithActions
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.DateTimeHelper
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme

/**
 * A listing of a collection as a row: picture, title, price, closing time and attributes; in
 * selection mode it shows whether it is selected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollectionListingCard(
    listing: CollectionListing,
    onClick: ((CollectionListing) -> Unit)?,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    isSelectionMode: Boolean = false,
    isSelected: Boolean = false,
    onLongClick: () -> Unit = {},
) {
    // One handler covers tap and long press; a null onClick makes taps do nothing while long press
    // still works. Vertical padding grows with elevation, e.g. 4dp of elevation gives 16dp.
    Row(
        modifier = modifier
            .combinedClickable(onClick = { onClick?.invoke(listing) }, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 12.dp + elevation),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The checkbox is drawn only in selection mode.
        if (isSelectionMode) SelectionCheckbox(selected = isSelected, modifier = Modifier.align(Alignment.CenterVertically))
        ListingImage(listing, Modifier.size(width = 120.dp, height = 90.dp))
        ListingDetails(listing, Modifier.weight(1f))
    }
}

/**
 * A listing of a collection as a gallery tile, with its manage button over the picture.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollectionListingGalleryCard(
    listing: CollectionListing,
    onListingClick: ((CollectionListing) -> Unit)?,
    onManageListingClicked: (CollectionListing) -> Unit,
    selectionMode: Boolean,
    isSelected: Boolean,
    onSelectionChange: (CollectionListing) -> Unit,
    onLongClick: () -> Unit = {},
) {
    // The clip comes before the click modifier, so the touch ripple stays inside the theme's
    // rounded corners.
    TGCard(modifier = Modifier.clip(RoundedCornerShape(TangramTheme.cardProperties.cornerRadius)).combinedClickable(onClick = { onListingClick?.invoke(listing) }, onLongClick = onLongClick)) {
        Column {
            Box {
                ListingImage(listing, Modifier.fillMaxWidth().aspectRatio(4f / 3f))
                // In selection mode the checkbox takes the place of the manage button, and tapping
                // it toggles the selection through its own handler, apart from the card's tap.
                if (selectionMode) {
                    SelectionCheckbox(isSelected, Modifier.align(Alignment.TopStart).padding(8.dp).combinedClickable { onSelectionChange(listing) })
                } else {
                    CircularOverlayIconButton(onClick = { onManageListingClicked(listing) }, modifier = Modifier.align(Alignment.TopEnd))
                }
            }
            ListingDetails(listing, Modifier.padding(12.dp))
        }
    }
}

/**
 * The listings with open homes, by day, as gallery tiles that can each add their viewing to the
 * calendar.
 */
@Composable
fun OpenHomesGalleryView(
    openHomesItems: OpenHomesUiData,
    onCollectionItemClick: (CollectionListing) -> Unit,
    onAddToCalendarTapped: (OpenHome, String) -> Unit,
    lazyStaggeredGridState: LazyStaggeredGridState,
) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(minSize = 340.dp),
        state = lazyStaggeredGridState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalItemSpacing = 16.dp,
    ) {
        // Each day gives a full-width date header followed by one tile per listing.
        openHomesItems.listings.forEach { day ->
            item(span = StaggeredGridItemSpan.FullLine) { TGHeader3(day.formattedDate) }
            day.listings.forEach { listing ->
                item {
                    TGCard(onClick = { onCollectionItemClick(listing) }) {
                        Column {
                            ListingImage(listing, Modifier.fillMaxWidth().aspectRatio(4f / 3f))
                            ListingDetails(listing, Modifier.padding(12.dp))
                            OpenHomeTimes(listing, onAddToCalendarTapped)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The listings with open homes, by day, as rows that can each add their viewing to the calendar.
 */
@Composable
fun OpenHomesListView(
    modifier: Modifier = Modifier,
    openHomesItems: OpenHomesUiData,
    onCollectionListingClick: (CollectionListing) -> Unit,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    onAddToCalendarTapped: (OpenHome, String) -> Unit,
    isAddNoteAndManageButtonsLightColour: Boolean,
    lazyListState: LazyListState,
    scrollToTopEnabled: Boolean,
) {
    LazyColumn(modifier = modifier.fillMaxSize(), state = lazyListState) {
        openHomesItems.listings.forEach { day ->
            item { TGHeader3(day.formattedDate, modifier = Modifier.padding(16.dp)) }
            // Swiping is enabled only when isAddNoteAndManageButtonsLightColour is true, and the
            // swipe actions receive scrollToTopEnabled negated.
            items(day.listings) { listing ->
                SwipeableItemWithActions(
                    swipeEnabled = isAddNoteAndManageButtonsLightColour,
                    actions = {
                        CollectionListingSwipeActions(listing, onAddNoteClicked, onManageListingClicked, onRemoveListingClicked, !scrollToTopEnabled)
                    },
                    content = {
                        Column {
                            CollectionListingCard(listing = listing, onClick = onCollectionListingClick)
                            OpenHomeTimes(listing, onAddToCalendarTapped)
                        }
                    },
                )
                // A divider follows every row, including the last one of each day.
                TGDivider()
            }
        }
    }
}

@Composable
private fun ListingImage(listing: CollectionListing, modifier: Modifier) {
    // The same no-photo drawable shows while the image loads and when loading fails; the picture
    // is cropped to fill the given size, with 4dp corners.
    AsyncImage(
        model = listing.imageUrl,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.no_photo_property),
        error = painterResource(R.drawable.no_photo_property),
    )
}

@Composable
private fun ListingDetails(listing: CollectionListing, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // A closing date takes precedence and shows the time left from now; the plain header shows
        // only when there is no closing date. The time left is computed during composition, so it
        // changes only when this recomposes.
        listing.headerDate?.let {
            ListingClosingTime(DateTimeHelper.calculateRemainingTime(it, LocalDateTime.now()))
        } ?: listing.header?.let { TGCaption(it) }
        TGBodyBold(listing.title.orEmpty(), maxLines = 2)
        (listing.location ?: listing.subtitle)?.let { TGCaption(it, maxLines = 1) }
        listing.pricePrimary?.let { TGBody(it) }
        reserveText(listing)?.let { TGCaption(it) }
        if (listing.attributes.isNotEmpty()) {
            // Attributes are joined with two spaces, each as its display value, a space, then its
            // value, e.g. ("3", "bed") and ("2", "bath") give "3 bed  2 bath".
            TGCaption(listing.attributes.joinToString("  ") { it.displayValue + " " + it.value })
        }
        // Null or blank notes draw nothing; longer notes are cut to two lines.
        listing.note?.takeIf { it.isNotBlank() }?.let { TGCaption(it, maxLines = 2, color = TangramTheme.colors.TGtextSecondary) }
    }
}

@Composable
private fun reserveText(listing: CollectionListing): String? =
    listing.reserveText ?: when (listing.reserveStatus) {
        ReserveStatus.NO_RESERVE -> stringResource(R.string.reserve_no_reserve)
        ReserveStatus.RESERVE_MET -> stringResource(R.string.reserve_reserve_met)
        ReserveStatus.RESERVE_NOT_MET -> stringResource(R.string.reserve_reserve_not_met)
        ReserveStatus.LEADING -> stringResource(R.string.reserve_leading)
        ReserveStatus.OUTBID -> stringResource(R.string.reserve_outbid)
        ReserveStatus.NOT_APPLICABLE, null -> null
    }

@Composable
private fun OpenHomeTimes(listing: CollectionListing, onAddToCalendarTapped: (OpenHome, String) -> Unit) {
    // The pattern h:mma formats 14:30 as 2:30PM; the AM/PM text follows the default locale.
    val time = DateTimeFormatter.ofPattern("h:mma")
    // There is one row per open home, and a listing whose open homes are null or empty gets none.
    listing.openHomes.orEmpty().forEach { openHome ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TGCaption("${openHome.startDate.format(time)} - ${openHome.endDate.format(time)}", modifier = Modifier.weight(1f))
            TGButtonDefault(label = stringResource(R.string.add_collection_to_calendar_desc)) {
                // A listing without a title passes an empty string as the event title.
                onAddToCalendarTapped(openHome, listing.title.orEmpty())
            }
        }
    }
}
