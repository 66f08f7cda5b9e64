/*
 * Lays out one suggestion as a row with a square cropped photo on the left, a text column filling
 * the middle and a track button on the right. Tapping anywhere on the row reports the suggestion
 * through onClick, while the button reports it through onSelect, so the two actions reach the
 * caller separately.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.ui.RoomCounts
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * A home suggested for tracking: its photo, price, address and rooms, and a button that tracks it.
 * Both callbacks default to no-ops, so callers may pass only a suggestion and a size.
 */
@Composable
fun TrackSuggestionLarge(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    onClick: (TrackedHomeSuggestion) -> Unit = {},
    onSelect: (TrackedHomeSuggestion) -> Unit = {},
    size: Dp,
) {
    // The caller's modifier comes before clickable, so any padding the caller adds lies outside
    // the tappable area.
    Row(modifier.clickable { onClick(suggestion) }, verticalAlignment = Alignment.CenterVertically) {
        // The photo is a size-by-size square, cropped to fill it and clipped to 8dp rounded
        // corners; its null content description leaves it out of accessibility readouts.
        AsyncImage(
            model = suggestion.photoUrl,
            contentDescription = null,
            modifier = Modifier.size(size).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column whatever width the photo and button leave, so the
        // button keeps its own width.
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            TGHeader3(text = suggestion.price)
            TGBody(text = suggestion.address)
            // City is optional; when it is null no caption line is drawn.
            suggestion.city?.let { TGCaption(text = it) }
            RoomCounts(bedrooms = suggestion.bedrooms, bathrooms = suggestion.bathrooms)
        }
        // The button is disabled only while the suggestion's status is LOADING; every other status
        // leaves it enabled.
        TGButtonDefault(
            label = stringResource(R.string.track_button),
            enabled = suggestion.trackingStatus != PropertyTrackingStatus.LOADING,
        ) { onSelect(suggestion) }
    }
}
