/*
 * Draws the recent searches section from a list of UI rows. Rows flagged isNewUser are set aside;
 * if no real search remains, a single start-a-search card is shown, and otherwise a horizontally
 * scrolling row of fixed-width cards. Every user action goes out through RecentSearchCallback, and
 * all but the start-a-search tap carry a search id: card tap, heart tap, and the id of whichever
 * card is first visible. Card width follows the window size class.
 */
package nz.co.fenrevel.recentsearch.property.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.buttons.TGIconButton

/**
 * The home feed's recent searches: a row of cards (picture, location, category and filters, with a
 * heart that saves the search), or, for a member with none, a card that starts a search. The card
 * scrolled to first is reported, so its search can be run for its picture.
 */
@Composable
fun RecentSearchHeader(
    recentSearchDataList: List<RecentSearchHeaderUIData>,
    recentSearchCallback: RecentSearchCallback,
    currentDeviceConfigurationSizeClass: WindowSizeClass.WindowType,
) {
    // Rows flagged isNewUser never become cards. They only supply the heading and the signed-in
    // flag read below, so a list holding nothing but such a row shows the start-a-search card.
    val searches = recentSearchDataList.filterNot { it.isNewUser }
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // The heading comes from the first row, whether or not it is a search; an empty list or a
        // null title shows no heading.
        recentSearchDataList.firstOrNull()?.title?.let { TGHeader2(it, Modifier.padding(horizontal = 16.dp)) }
        Spacer(Modifier.height(8.dp))
        if (searches.isEmpty()) {
            // Anything but true, including an empty list, picks the signed-out wording.
            val isAuthenticated = recentSearchDataList.firstOrNull()?.isAuthenticated == true
            // The whole card is the touch target and reports onStartASearchClick.
            TGCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp), padding = 16.dp, onClick = recentSearchCallback::onStartASearchClick) {
                Column {
                    TGBodyBold(stringResource(R.string.no_recent_search_title))
                    TGBody(
                        stringResource(
                            if (isAuthenticated) R.string.no_recent_search_sub_title
                            else R.string.no_recent_search_sub_title_not_logged_in
                        )
                    )
                }
            }
        } else {
            val listState = rememberLazyListState()
            // Keyed on the first visible index and the list, so the effect runs again whenever a
            // different card scrolls to the front or the list changes. With three cards, scrolling
            // until the second is first reports the second card's id.
            LaunchedEffect(listState.firstVisibleItemIndex, searches) {
                // getOrNull covers an index left past the end when the list has just shrunk.
                searches.getOrNull(listState.firstVisibleItemIndex)?.let {
                    recentSearchCallback.onRecentSearchSelectedIndexChange(it.id)
                }
            }
            // Compact windows get 280 dp cards and larger ones 360 dp, each with 12 dp after it.
            val cardWidth = if (currentDeviceConfigurationSizeClass == WindowSizeClass.WindowType.COMPACT) 280.dp else 360.dp
            LazyRow(state = listState, contentPadding = PaddingValues(horizontal = 16.dp)) {
                // Keying by id keeps each card tied to its search when the list changes order;
                // Compose needs lazy list keys to be unique, so ids must not repeat.
                items(searches, key = { it.id }) { search ->
                    RecentSearchCard(search, recentSearchCallback, Modifier.width(cardWidth).padding(end = 12.dp))
                }
            }
        }
    }
}

@Composable
private fun RecentSearchCard(search: RecentSearchHeaderUIData, callback: RecentSearchCallback, modifier: Modifier) {
    // A tap on the card body reports onRecentSearchClick; the heart below has its own click, which
    // reports onRecentSearchSaveClick.
    TGCard(modifier, onClick = { callback.onRecentSearchClick(search.id) }) {
        Column {
            Box(Modifier.fillMaxWidth().height(120.dp)) {
                // One painter serves while loading, on a failed load and when the model is null.
                val background = painterResource(R.drawable.default_background)
                // An empty URL is turned into null, so Coil shows the fallback at once instead of
                // trying to load an empty address.
                AsyncImage(
                    model = search.backdropImageUrl.ifEmpty { null },
                    contentDescription = null,
                    placeholder = background,
                    error = background,
                    fallback = background,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                )
                // Filled when the search is saved, outlined otherwise; declared after the image in
                // the Box, so it is drawn over the picture's top end corner.
                TGIconButton(
                    painter = painterResource(if (search.recentSearchSavedStatus) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = { callback.onRecentSearchSaveClick(search.id) },
                )
            }
            Column(Modifier.padding(12.dp)) {
                // Location, category and tags each keep to one line with an ellipsis.
                TGBodyBold(search.recentSearchLocation, maxLines = 1, overflow = TextOverflow.Ellipsis)
                TGBody(search.recentSearchCategory, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Tags are joined with bullets: ["2 bedrooms", "Pets ok"] becomes "2 bedrooms •
                // Pets ok".
                TGCaption(search.recentSearchTagList.joinToString(" • "), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
