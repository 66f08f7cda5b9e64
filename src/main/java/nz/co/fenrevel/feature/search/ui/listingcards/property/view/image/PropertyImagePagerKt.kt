/*
 * Renders a swipeable gallery of listing images for a property search card, followed by one extra
 * page that invites the user to view the full listing. PropertyImagePager sizes each page from the
 * tier's aspect ratio, shows a Platinum composite on the first page for Platinum tiers, and adds
 * page dots once the user moves off the first page. For other tiers it also overlays media badges.
 * SeeMorePage draws the last page and passes its button press to the optional onSeeMore callback.
 * The current page index is reported through an optional callback.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.PropertyTierUIDefinition
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.NonPlatinumMediaOverlay
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun PropertyImagePager(
    images: List<String>,
    listingTier: PropertyTierUIDefinition,
    hasVideo: Boolean,
    hasInsideView: Boolean,
    modifier: Modifier = Modifier,
    platinumOverlays: List<PlatinumOverlays>? = emptyList(),
    onSeeMore: (() -> Unit)? = null,
    onPageChange: ((Int) -> Unit)? = null
) {
    // With an empty list nothing is drawn, and no pager state or page collector is created.
    if (images.isEmpty()) return
    // One extra page at the end holds the "see more" prompt.
    val pagerState = key(images.hashCode()) { rememberPagerState { images.size + 1 } }

    // This flag is reset when the image list changes and starts false, so no dots show on the
    // first page.
    val showPageDots = remember(images.hashCode()) { mutableStateOf(false) }
    // The collector is launched only when a callback is given, and it restarts when pagerState is
    // recreated for a new list.
    onPageChange?.let { onChange ->
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page and then each later change of currentPage, so
            // the callback also receives 0 at start.
            snapshotFlow { pagerState.currentPage }
                .collect {
                    onChange(it)
                }
        }
    }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Each page sets showPageDots as it is composed, so composing any page other than 0
        // reveals the dots.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(listingTier.imageAspectRatio)
        ) { pageIndex ->
            showPageDots.value = pageIndex != 0
            if (pageIndex == 0) {
                // A Platinum first page shows the whole list with its overlays instead of a single
                // image.
                if (listingTier == PropertyListingTierType.Platinum) {
                    PlatinumImages(images, platinumOverlays)
                } else {
                    PropertyImage(imageUrl = images[pageIndex])
                }
            } else if (pageIndex == images.size) {
                // The index equal to images.size is the extra page; with 3 images that is index 3.
                SeeMorePage(onSeeMore)
            } else {
                // Indices 1 to size minus 1 map directly onto the image list.
                PropertyImage(imageUrl = images[pageIndex])
            }
        }

        if (showPageDots.value) {
            Row(
                Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // There is one dot per page, including the see-more page, so 3 images draw 4 dots,
                // and only the current page's dot is white.
                repeat(images.size + 1) { index ->
                    val color = if (pagerState.currentPage == index) {
                        Color.White
                    } else {
                        Color.LightGray
                    }
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .size(8.dp)
                            .background(color)
                    )
                }
            }
        }

        // Video and inside-view badges are pinned bottom-right and appear only for tiers other
        // than Platinum.
        if (listingTier != PropertyListingTierType.Platinum) {
            NonPlatinumMediaOverlay(
                hasVideo,
                hasInsideView,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp)
            )
        }
    }
}

@Composable
private fun SeeMorePage(
    onClick: (() -> Unit)?
) {
    // The prompt and button are centred on a page filled with the theme background colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGBodyBold(
            stringResource(R.string.want_to_see_more),
        )
        Spacer(modifier = Modifier.height(19.dp))
        // If no callback was supplied, pressing the button does nothing.
        TGButtonDefault(
            label = stringResource(R.string.view_listing),
            onClick = { onClick?.invoke() }
        )
    }
}
