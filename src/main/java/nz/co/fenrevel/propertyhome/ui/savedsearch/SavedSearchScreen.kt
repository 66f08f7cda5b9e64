/*
 * Draws saved searches in two forms, a full-screen vertical list and the home feed's horizontal
 * carousel, both built from the same card and both reporting the range of visible rows through one
 * shared effect so the caller can load listings for just those rows. Each card picks its image
 * from the search's type and routes taps on the card, the image and the heart to the
 * SavedSearchCallback; in the second version it also shows a capped count of new listings. A state
 * that yields no list is drawn as an empty one.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardSpacing
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardWidth
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.utils.getCountByFavoriteId
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

/**
 * All of the member's saved searches, one card a row, under a bar with the back arrow; the rows in
 * view are reported so that their listings load.
 */
@Composable
internal fun SavedSearchScreen(
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>?,
    savedSearchVersion: SavedSearchVersion,
    listState: LazyListState,
    savedSearchCallback: SavedSearchCallback,
    onVisibleItemsChange: (Int, Int) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The effect is keyed on the list state the caller keeps, so reporting carries on across
    // recompositions without restarting.
    VisibleItemsEffect(listState, onVisibleItemsChange)
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackPressed) { `ComposableSingletonsSavedSearchScreenKt`.lambda() }
            TGHeader2(stringResource(R.string.saved_search_title))
        }
        LazyColumn(state = listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // favoriteId keys each row; keys must be unique within the list, since LazyColumn
            // rejects duplicates, and they keep each card's state with its search when rows move.
            items(savedSearches().orEmpty(), key = { it.favoriteId }) { item ->
                SavedSearchCard(item, newListingsCounts.getCountByFavoriteId(item.favoriteId), savedSearchVersion, savedSearchCallback, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * The home feed's carousel of saved searches with its see-all link, an empty state or a sign-in
 * prompt; hidden when empty if [hideIfEmpty].
 */
@Composable
internal fun SavedSearchCarousel(
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>?,
    savedSearchVersion: SavedSearchVersion,
    isAuthenticated: Boolean,
    hideIfEmpty: Boolean,
    savedSearchCallback: SavedSearchCallback,
    onVisibleItemsChange: (Int, Int) -> Unit,
) {
    val items = savedSearches().orEmpty()
    // Nothing is drawn only for a signed-in member with no searches, when hideIfEmpty is set or
    // the list is not yet a success. Signed in and still loading gives nothing; signed in, loaded
    // and empty with hideIfEmpty false gives the save-your-search card; signed out always gives
    // the sign-in card.
    if (items.isEmpty() && isAuthenticated && (hideIfEmpty || savedSearches !is Async.Success)) return
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            TGHeader2(stringResource(R.string.saved_search_title), Modifier.weight(1f))
            // The see-all link appears only when there is at least one search to open.
            if (items.isNotEmpty()) {
                TGBody(
                    stringResource(R.string.see_all),
                    Modifier.clickable(onClick = savedSearchCallback::onSavedSearchSeeAll),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
        when {
            // Signed-out is tested first, so a list that still holds items never hides the sign-in
            // prompt.
            !isAuthenticated -> TGCard(Modifier.fillMaxWidth().padding(16.dp), padding = 16.dp, onClick = savedSearchCallback::onSavedSearchLoginClick) {
                Column {
                    TGBodyBold(stringResource(R.string.no_saved_search_title))
                    TGBody(stringResource(R.string.no_saved_search_unauthenticated))
                    TGBody(stringResource(R.string.no_saved_search_login), color = TangramTheme.colors.TGPrimary)
                }
            }
            // Reached only for a signed-in member whose loaded list is empty and hideIfEmpty is
            // off, because every other empty case has already returned.
            items.isEmpty() -> TGCard(Modifier.fillMaxWidth().padding(16.dp), padding = 16.dp) {
                Column {
                    TGBodyBold(stringResource(R.string.save_your_search))
                    TGBody(stringResource(R.string.no_saved_search_property))
                }
            }
            else -> {
                // This state is remembered only while the carousel branch is composed; switching
                // to an empty or signed-out state drops the scroll position.
                val listState = rememberLazyListState()
                VisibleItemsEffect(listState, onVisibleItemsChange)
                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = landingScreenCarouselCardSpacing),
                    horizontalArrangement = Arrangement.spacedBy(landingScreenCarouselCardSpacing),
                ) {
                    items(items, key = { it.favoriteId }) { item ->
                        SavedSearchCard(
                            item,
                            newListingsCounts.getCountByFavoriteId(item.favoriteId),
                            savedSearchVersion,
                            savedSearchCallback,
                            Modifier.width(landingScreenCarouselCardWidth),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun VisibleItemsEffect(listState: LazyListState, onVisibleItemsChange: (Int, Int) -> Unit) {
    // Restarts only when a different list state is passed in.
    LaunchedEffect(listState) {
        snapshotFlow {
            // The pair is the first and last visible indexes, each falling back to 0 when nothing
            // is laid out; rows 2 to 5 on screen give (2, 5).
            val visible = listState.layoutInfo.visibleItemsInfo
            (visible.firstOrNull()?.index ?: 0) to (visible.lastOrNull()?.index ?: 0)
        }.distinctUntilChanged().collect { (first, last) -> onVisibleItemsChange(first, last) }
    }
}

/**
 * One saved search: its map or first listing's photo (tapping it opens that), the heart, the title
 * with its refinements, and in the second version the count of listings new since it was last run.
 */
@Composable
internal fun SavedSearchCard(
    item: SavedSearchUIData,
    newListingsCount: Int,
    savedSearchVersion: SavedSearchVersion,
    callback: SavedSearchCallback,
    modifier: Modifier = Modifier,
) {
    // For a map search the id and url are the two parts of the map image and the tap counts as a
    // map tap. For an image search only the first image is used, and with no images the id is
    // empty and the url null.
    val (imageId, imageUrl, isMap) = when (val type = item.savedSearchType) {
        is SavedSearchType.Map -> Triple(type.mapImage.first, type.mapImage.second, true)
        is SavedSearchType.Image -> Triple(type.images.firstOrNull()?.first.orEmpty(), type.images.firstOrNull()?.second, false)
    }
    // A tap anywhere on the card outside the image and heart opens the saved search through
    // onSavedSearchInfoClick.
    TGCard(modifier, onClick = { callback.onSavedSearchInfoClick(item.favoriteId) }) {
        Column {
            Box(Modifier.fillMaxWidth().height(140.dp)) {
                val placeholder = painterResource(R.drawable.placeholder_property)
                AsyncImage(
                    model = imageUrl?.ifEmpty { null },
                    contentDescription = null,
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(140.dp).clickable(enabled = imageId.isNotEmpty()) {
                        // A map tap sends the saved search's favourite id; an image tap sends the
                        // first image's id as the listing id.
                        callback.onSavedSearchMediaClick(if (isMap) item.favoriteId else imageId, isMap)
                    },
                )
                TGIconButton(
                    painter = painterResource(if (item.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = { callback.onSavedSearchFavouriteClick(item.favoriteId) },
                )
            }
            Column(Modifier.padding(12.dp)) {
                TGBodyBold(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                TGBody(item.subTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The refinement tags share one line, joined by a bullet; an empty tag list gives
                // an empty caption.
                TGCaption(item.subTitleTags.joinToString(" • "), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The new-listings line exists only in the V2 version.
                if (savedSearchVersion == SavedSearchVersion.V2) {
                    TGCaption(
                        when {
                            // Counts above 50 show one fixed text, so 51 and 300 read the same; 3
                            // picks the plural form with 3 as its argument; 0 or below shows the
                            // no-new-listings text.
                            newListingsCount > 50 -> stringResource(R.string._50_new_v2)
                            newListingsCount > 0 -> pluralStringResource(R.plurals.new_listings_v2, newListingsCount, newListingsCount)
                            else -> stringResource(R.string.no_new_listings)
                        },
                        color = if (newListingsCount > 0) PropertyTheme.colors.primaryBlurple else TangramTheme.colors.TGtextSecondary,
                    )
                }
            }
        }
    }
}
