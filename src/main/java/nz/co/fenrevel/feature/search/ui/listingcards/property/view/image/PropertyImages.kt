/*
 * Draws the photos of a property card. PropertyImage loads one URL into a cropped tile, and
 * PlatinumImages arranges those tiles for a Platinum card's first page and lays the overlays over
 * them. Loading and failed states show the same placeholder drawable, so a broken link looks like
 * a photo still on its way.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.theme.TangramTheme

/** One listing photo filling its page, cropped to fit; the placeholder shows while it loads. */
@Composable
fun PropertyImage(imageUrl: String, modifier: Modifier = Modifier) {
    // Crop scales the photo to cover the whole tile and cuts off what spills over, so tiles of any
    // shape stay filled; the theme background sits behind whatever the painter leaves uncovered.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.placeholder_property),
        error = painterResource(R.drawable.placeholder_property),
        modifier = modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor),
    )
}

/**
 * The first page of a Platinum card: the main photo large on the left, the next two stacked on the
 * right (fewer photos give the main photo alone), with the media overlays in the bottom corner.
 */
@Composable
fun PlatinumImages(images: List<String>, platinumOverlays: List<PlatinumOverlays>?, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        // With three or more photos only the first three are used; with one or two, the first
        // fills the page alone.
        if (images.size >= 3) {
            Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                // Weights of 2 to 1 give the main photo two thirds of the width left after the 2dp
                // gap: on a 302dp card, about 200dp against 100dp.
                PropertyImage(images[0], modifier = Modifier.weight(2f).fillMaxHeight())
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    PropertyImage(images[1], modifier = Modifier.weight(1f).fillMaxWidth())
                    PropertyImage(images[2], modifier = Modifier.weight(1f).fillMaxWidth())
                }
            }
        } else {
            // images must hold at least one URL here, because first() throws on an empty list.
            PropertyImage(images.first())
        }
        // The overlays are drawn after the photos inside the Box, so they sit on top; a null list
        // gives an empty row.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            platinumOverlays.orEmpty().forEach { overlay ->
                PlatinumMediaOverlay(icon = overlay.icon, contentDescription = overlay.contentDescription)
            }
        }
    }
}
