/*
 * Draws a compact card for a home about to be tracked and a matching loading placeholder, both
 * built from a 90dp image square and a text column. RoomCounts, also used by the tracked home
 * card, draws the bedroom and bathroom counts with their icons.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.ui.components.shimmer
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.R as TangramR

/**
 * One 8dp rounded shape clips the card, the photo and the placeholders, so their corners match.
 */
private val imageShape = RoundedCornerShape(8.dp)

/**
 * A home about to be tracked: its photo (shimmering while it loads), price, address, city and
 * bedroom and bathroom counts. The card is clickable only when [onClick] is given.
 */
@Composable
fun TrackedHomePreviewCard(
    modifier: Modifier = Modifier,
    trackedHomePreview: TrackedHomePreview,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
) {
    // clip comes before background and clickable, so the fill and the click ripple stay inside the
    // rounded corners. Without onClick the empty Modifier adds nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(imageShape)
            .background(backgroundColor)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The loading and error slots are sized themselves to 90dp so they fill the same square as
        // the photo. The shimmer shows while the photo loads, and a plain card fill stays if it
        // fails.
        SubcomposeAsyncImage(
            model = trackedHomePreview.photoUrl,
            contentDescription = null,
            modifier = Modifier.size(90.dp).clip(imageShape),
            contentScale = ContentScale.Crop,
            loading = { Box(Modifier.size(90.dp).background(shimmer(), imageShape)) },
            error = { Box(Modifier.size(90.dp).background(TangramTheme.colors.TGCardFill, imageShape)) },
        )
        Column(modifier = Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // When displayPrice is null there is no price line at all, so the lines below move up
            // instead of leaving a gap.
            trackedHomePreview.displayPrice?.let { TGHeader3(text = it) }
            TGBody(text = trackedHomePreview.displayAddressShort)
            TGCaption(text = trackedHomePreview.displayCity)
            RoomCounts(bedrooms = trackedHomePreview.displayBedrooms, bathrooms = trackedHomePreview.displayBathrooms)
        }
    }
}

/**
 * The preview card's shape in shimmering blocks, shown while the home loads.
 */
@Composable
fun TrackedHomePreviewLoadingCard(modifier: Modifier = Modifier) {
    // Uses the same 90dp square and 16dp start padding as the card, so the text column starts in
    // the same place.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(90.dp).background(shimmer(), imageShape))
        Column(modifier = Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Three bars of fixed widths stand in for the text lines, each 14dp high with its own
            // small rounded corners.
            listOf(140.dp, 180.dp, 100.dp).forEach { width ->
                Box(Modifier.width(width).height(14.dp).background(shimmer(), RoundedCornerShape(4.dp)))
            }
        }
    }
}

/** Bedroom and bathroom counts with their icons; a missing count is left out. */
@Composable
internal fun RoomCounts(bedrooms: String?, bathrooms: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Each Triple holds an icon, a content description and a count. Null or blank counts are
        // filtered out before drawing, so with only bathrooms set a single icon and count appear.
        listOf(
            Triple(TangramR.drawable.bedroom_16, R.string.content_description_bedrooms, bedrooms),
            Triple(TangramR.drawable.bathroom_16, R.string.content_description_bathrooms, bathrooms),
        ).filter { !it.third.isNullOrBlank() }.forEach { (icon, description, count) ->
            TGIcon(
                icon = icon,
                contentDescription = stringResource(description),
                modifier = Modifier.size(16.dp),
                tint = TangramTheme.colors.TGtextSecondary,
            )
            // orEmpty only satisfies the nullable type; the filter above has already removed null
            // counts.
            TGCaptionBold(text = count.orEmpty(), modifier = Modifier.padding(start = 4.dp, end = 12.dp))
        }
    }
}
