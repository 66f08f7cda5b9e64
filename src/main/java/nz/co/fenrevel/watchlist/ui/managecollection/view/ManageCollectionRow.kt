/*
 * Draws one row of the manage-collection list from an async value. A placeholder is shown until
 * the data is present and no longer loading. The row picks its picture from a watchlist icon, a
 * placeholder or a remote image URL, in that order. Its trailing icon shows whether all the
 * listings are already in the collection and whether the row can be tapped. A separate error block
 * offers a retry that reloads the list.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * One collection (or the watchlist, with its [watchlistIconID]) to add the listings to: its
 * picture, name and whether it holds them all; a tap on an enabled row adds or removes them, and
 * while the change is saved the row shows as loading.
 */
@Composable
internal fun ManageCollectionRow(
    collection: Async<ManageCollectionUIData>,
    onItemTapped: (ManageCollectionUIData) -> Unit,
    isEnabled: Boolean = true,
    @DrawableRes watchlistIconID: Int? = null,
) {
    // Invoking the Async gives its data or null; with no data yet the loading row is drawn in
    // place of this one.
    val data = collection() ?: return CollectionRowLoadingState()
    // A Loading value that still yields data, as while a change is being saved, is drawn as
    // loading as well, so the row cannot be tapped twice mid-save.
    if (collection is Async.Loading) return CollectionRowLoadingState()
    // A watchlist icon wins even if the data has a URL. A null or blank URL, such as "  ", falls
    // back to no_image, and only a non-blank URL is fetched remotely.
    val image = when {
        watchlistIconID != null -> ImageType.NoImage(watchlistIconID)
        data.imageUrl.isNullOrBlank() -> ImageType.NoImage(R.drawable.no_image)
        else -> ImageType.ImageUrl(data.imageUrl)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled) { onItemTapped(data) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both image branches share this modifier, so a fetched picture and a placeholder fill the
        // same 56 dp rounded box.
        val imageModifier = Modifier.padding(8.dp).size(56.dp).clip(RoundedCornerShape(4.dp))
        when (image) {
            is ImageType.ImageUrl -> AsyncImage(
                model = image.url,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
                error = painterResource(R.drawable.no_image),
            )
            is ImageType.NoImage -> Image(painterResource(image.imageResource), null, imageModifier)
        }
        // weight(1f) gives the title the width left over, pushing the sharing and action icons to
        // the row's end.
        TGBody(text = data.title, modifier = Modifier.padding(end = 8.dp).weight(1f))
        // collectionSharing may be null; comparing with true treats null as not shared, so no icon
        // is drawn.
        if (data.collectionSharing?.isShared == true) {
            Icon(painterResource(R.drawable.ic_sharing), stringResource(R.string.sharing), Modifier.padding(end = 8.dp))
        }
        // The tick takes precedence over the enabled state, so a disabled row whose listings are
        // all added still shows a tick, in the disabled tint. The content description follows the
        // same flag: "remove" when all are added, "add" otherwise.
        Icon(
            painter = painterResource(
                when {
                    data.isAllListingsAdded -> R.drawable.tick
                    isEnabled -> R.drawable.ic_add_to_collection
                    else -> R.drawable.add_to_collection_disabled
                }
            ),
            contentDescription = stringResource(if (data.isAllListingsAdded) R.string.remove else R.string.add_to_collection),
            modifier = Modifier.padding(end = 16.dp).size(30.dp),
            tint = if (isEnabled) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGDisabled,
        )
    }
}

/**
 * Shown when the collections could not be loaded, with a button to try again.
 */
@Composable
internal fun CollectionRowErrorState(onRetryLoadCollectionsListClick: () -> Unit) {
    // Stands in for the list when loading fails; the retry button calls whatever callback it is
    // given, which the manage screen wires to requestCollections.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGCaption(text = stringResource(R.string.manage_collection_error))
        TGButtonDefault(label = stringResource(R.string.manage_collection_bottom_sheet_retry), onClick = onRetryLoadCollectionsListClick)
    }
}
