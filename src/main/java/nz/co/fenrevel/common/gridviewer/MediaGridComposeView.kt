/*
 * Lays out the listing media as a lazily composed grid of two columns of cropped images. Each cell
 * loads its image asynchronously and reports its index in the list when tapped.
 */
package nz.co.fenrevel.common.gridviewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.norbenex.compose.theme.TangramTheme

/**
 * The album as a grid of two columns of images; a tap on an image reports its position.
 */
@Composable
fun MediaGridComposeView(mediaList: List<ListingMedia>, onImageTapped: (Int) -> Unit) {
    TangramTheme {
        // On a 360dp wide screen each cell is (360 - 8 padding - 4 spacing) / 2 = 174dp wide, and
        // at the 4:3 ratio it is 130.5dp tall.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The index is the position in mediaList, and the caller passes it on as the viewer's
            // start position; each cell prefers the full-size URL and falls back to the thumbnail.
            itemsIndexed(mediaList) { index, media ->
                SubcomposeAsyncImage(
                    model = media.fullSizeUrl ?: media.thumbnailUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    loading = `ComposableSingletons$MediaGridComposeViewKt`.`lambda$2129451102`,
                    error = `ComposableSingletons$MediaGridComposeViewKt`.`lambda$-960616600`,
                    modifier = Modifier
                        .aspectRatio(4f / 3f)
                        .clickable { onImageTapped(index) }
                )
            }
        }
    }
}
