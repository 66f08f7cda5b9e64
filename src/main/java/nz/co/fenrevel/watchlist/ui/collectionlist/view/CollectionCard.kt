/*
 * Renders one collection as a clickable card: a fixed-height row of image tiles, then the
 * collection name, its listing count and, when shared, a sharing tag. Each tile works out a
 * fallback drawable from its listing's area of business, then chooses between no image, that
 * drawable, or the listing's remote image URL. When the collection has at least as many summary
 * listings as tiles, the last tile is covered by an overlay that shows how many listings are left
 * over. A click anywhere on the card passes the same summary back through onCollectionClick.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster700
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollectionCard(
    summary: CollectionSummary,
    modifier: Modifier = Modifier,
    listingsToShow: Int = 4,
    onCollectionClick: (CollectionSummary) -> Unit,
) {
    TGCard(
        modifier = modifier.semantics { testTag = "Collection card - ${summary.name}" },
        onClick = { onCollectionClick(summary) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // Summary photos row
            Row(
                modifier = Modifier
                    .height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Exactly listingsToShow tiles are drawn, however many summary listings exist;
                // getOrNull gives null past the end of the list, so those tiles become empty
                // slots.
                repeat(listingsToShow) { index ->
                    val summaryListing = summary.summaryListings.getOrNull(index)
                    val areaOfBusiness = summaryListing?.areaOfBusiness
                    // A missing listing (null) and UNKNOWN both fall back to the small generic
                    // drawable.
                    val summaryImageResource = when (areaOfBusiness) {
                        AreaOfBusiness.PROPERTY -> R.drawable.no_photo_property
                        AreaOfBusiness.JOBS -> R.drawable.no_photo_jobs
                        AreaOfBusiness.MOTORS -> R.drawable.no_photo_motors
                        AreaOfBusiness.MARKETPLACE -> R.drawable.no_photo_marketplace
                        AreaOfBusiness.SERVICE -> R.drawable.no_photo_services
                        AreaOfBusiness.UNKNOWN, null -> R.drawable.no_photo_small
                    }

                    // String.replace swaps every occurrence of "thumb" in the URL for "large"; a
                    // missing listing or a null URL leaves this null.
                    val imageUrl = summaryListing?.imageUrl?.replace("thumb", "large")
                    // The missing-listing check comes first, so an empty slot is never treated as
                    // a placeholder. For example, with 2 summary listings and 4 tiles, indices 2
                    // and 3 become NO_IMAGE, and a listing with a blank URL becomes
                    // PLACEHOLDER_IMAGE.
                    val imageToShow = when {
                        summaryListing == null -> ImageDisplay.NO_IMAGE
                        imageUrl.isNullOrBlank() -> ImageDisplay.PLACEHOLDER_IMAGE
                        else -> ImageDisplay.URL_IMAGE
                    }

                    // weight(1f) splits the row width equally among the tiles. The themed
                    // background is what shows in empty slots. The test tag holds the 1-based
                    // position and the display state, for example "Listing item 1 - URL_IMAGE".
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(TangramTheme.cardProperties.contentRadius))
                            .weight(1f)
                            .background(
                                if (TangramTheme.colors.isDark) {
                                    Bluffoyster700
                                } else {
                                    Bluffoyster20
                                }
                            )
                            .semantics { testTag = "Listing item ${index + 1} - ${imageToShow.name}" }
                            .clearAndSetSemantics { contentDescription = "Listing item" },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // NO_IMAGE tiles draw nothing here, so only the background and any overlay
                        // are visible.
                        if (imageToShow != ImageDisplay.NO_IMAGE) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(
                                        when (imageToShow) {
                                            // Placeholder tiles load the local drawable through
                                            // the same request path. URL tiles load imageUrl and
                                            // fall back to the same drawable while loading and on
                                            // error.
                                            ImageDisplay.PLACEHOLDER_IMAGE -> summaryImageResource
                                            else -> imageUrl
                                        }
                                    )
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .testTag("Listing image"),
                                placeholder = painterResource(summaryImageResource),
                                error = painterResource(summaryImageResource),
                                contentScale = when {
                                    // Jobs images are scaled to fit inside the tile without
                                    // cropping; all other images are cropped to fill it.
                                    summaryListing?.areaOfBusiness == AreaOfBusiness.JOBS -> {
                                        ContentScale.Fit
                                    }
                                    else -> ContentScale.Crop
                                }
                            )
                        }
                        // The overlay appears only on the last tile, and only when the summary
                        // list can fill every tile. With listingCount 10 and 4 tiles, index is 3,
                        // so it shows "+7"; the tile under the overlay is counted among the hidden
                        // listings.
                        if (index == listingsToShow - 1 && summary.summaryListings.size >= listingsToShow) {
                            MoreItemsView(
                                moreCount = summary.listingCount - index
                            )
                        }
                    }
                }
            }

            // Item count and sharing state
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    TGHeader3(
                        text = summary.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // listingCount picks the plural form and is also passed as the format argument
                    // that fills in the number.
                    TGCaption(
                        text = pluralStringResource(
                            id = R.plurals.listings_count,
                            count = summary.listingCount,
                            summary.listingCount
                        )
                    )
                }
                // The tag is drawn only when sharing info is present and isShared is true; the
                // user's role is passed through to it unchanged.
                summary.collectionSharing?.let { collectionSharing ->
                    if (collectionSharing.isShared) {
                        SharedCollectionTag(
                            modifier = Modifier.padding(top = 8.dp),
                            userRole = collectionSharing.userRole
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills the enclosing tile with black at 65% alpha and centres white "+N" text on it. It is
 * declared after the image in the tile's Box, so it draws on top of the image.
 */
@Composable
private fun MoreItemsView(moreCount: Int) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.65f)),
        contentAlignment = Alignment.Center
    ) {
        TGHeader3(text = "+$moreCount", color = Color.White)
    }
}
