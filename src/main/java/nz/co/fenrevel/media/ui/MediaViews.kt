/*
 * Each media kind is drawn by one composable that fills its parent with an image loaded from a URL
 * and an optional overlay centred on top. MediaImage is the shared base and shows an error
 * drawable when a load fails. MediaThumbnails reuses those views at thumbnail size and hands the
 * tapped index back to the caller. PhotoCountIndicator is a standalone badge.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.fragment.Instavid360Overlay
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The photo alone, with nothing laid over it.
 */
@Composable
fun PhotoView(item: Photo, scale: ContentScale) {
    MediaImage(item.photoUrl, scale)
}

/**
 * The video's preview image with a play icon over it.
 */
@Composable
fun VideoView(item: Video, scale: ContentScale) {
    MediaImage(item.thumbnailUrl, scale) {
        Image(painterResource(R.drawable.icon_play), contentDescription = null, modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The tour's photo with the 3D tour mark over it.
 */
@Composable
fun ThreeDTourView(item: ThreeDTour, scale: ContentScale) {
    MediaImage(item.photoUrl, scale) {
        Image(painterResource(R.drawable.three_d_tour_grid), contentDescription = null, modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The spin's photo with the Instavid 360 overlay.
 */
@Composable
fun InstavidSpinView(item: InstavidSpin, scale: ContentScale) {
    // Falls back to the thumbnail when there is no photo; the thumbnail strip below uses the
    // opposite order.
    MediaImage(item.photoUrl ?: item.thumbnailUrl, scale) {
        Box(Modifier.align(Alignment.Center)) { Instavid360Overlay() }
    }
}

/**
 * "position / count" on a dark rounded badge.
 */
@Composable
fun PhotoCountIndicator(modifier: Modifier = Modifier, position: Int, photoCount: Int) {
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // Shows the numbers exactly as given, so a caller with a zero-based index must add one for
        // the first item to read 1 / n.
        TGCaption(text = "$position / $photoCount", color = Color.White)
    }
}

/**
 * A row of the media's thumbnails; the current one is outlined and a tap reports its index.
 */
@Composable
fun MediaThumbnails(mediaList: List<Media>, onClick: (Int) -> Unit, currentIndex: () -> Int) {
    // currentIndex is called during composition, so the outline follows whatever state it reads.
    val selected = currentIndex()
    LazyRow(
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the selected index gets a primary-coloured border. The others keep a transparent
        // 2dp border, so every thumbnail takes the same space and nothing shifts when the
        // selection moves.
        itemsIndexed(mediaList) { index, media ->
            val border = if (index == selected) LocalTangramColors.current.TGPrimary else Color.Transparent
            Box(
                modifier = Modifier
                    .size(width = 72.dp, height = 54.dp)
                    .border(2.dp, border)
                    .clickable { onClick(index) }
            ) {
                // A spin thumbnail prefers its thumbnail URL to its photo and leaves out the 360
                // overlay at this size.
                when (media) {
                    is Photo -> PhotoView(media, ContentScale.Crop)
                    is Video -> VideoView(media, ContentScale.Crop)
                    is ThreeDTour -> ThreeDTourView(media, ContentScale.Crop)
                    is InstavidSpin -> MediaImage(media.thumbnailUrl ?: media.photoUrl, ContentScale.Crop)
                }
            }
        }
    }
}

/**
 * The overlay is a BoxScope lambda so callers can align it. It is drawn after the image, so it
 * sits on top.
 */
@Composable
private fun MediaImage(url: String?, scale: ContentScale, overlay: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {}) {
    Box(Modifier.fillMaxSize()) {
        AsyncImage(
            model = url,
            contentDescription = null,
            contentScale = scale,
            error = painterResource(R.drawable.error_loading_image_wide),
            modifier = Modifier.fillMaxSize()
        )
        overlay()
    }
}
