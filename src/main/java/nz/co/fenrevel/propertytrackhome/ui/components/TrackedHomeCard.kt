/*
 * Draws a tracked home's list card: the photo with a listing type badge laid over it in a Box, a
 * weighted text column, and an optional delete button at the end of the row.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.ui.RoomCounts
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.R as TangramR

/**
 * Same 8dp corner as the preview card, declared here too because that file's shape is private.
 */
private val imageShape = RoundedCornerShape(8.dp)

/**
 * One tracked home: its photo with the listing type's tag, price, address, city, last sold date
 * and room counts. With [showDeleteButton] a bin button asks to stop tracking it.
 */
@Composable
fun TrackedHomeCard(
    modifier: Modifier = Modifier,
    trackedHome: TrackedHome,
    showDeleteButton: Boolean = false,
    onDeleteClick: () -> Unit = {},
) {
    // Top alignment keeps the photo, text and bin button level at the top even when the optional
    // price and date lines make the column taller.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // The Box stacks the badge on the photo at its top-start corner.
        Box {
            SubcomposeAsyncImage(
                model = trackedHome.photoUrl,
                contentDescription = null,
                modifier = Modifier.size(90.dp).clip(imageShape),
                contentScale = ContentScale.Crop,
                loading = { Box(Modifier.size(90.dp).background(shimmer(), imageShape)) },
                error = { Box(Modifier.size(90.dp).background(TangramTheme.colors.TGCardFill, imageShape)) },
            )
            // The when has no else branch, so it must list every PropertySaleType and won't
            // compile while a value is left out. The first padding insets the badge 4dp from the
            // photo's corner, the background fills it in the danger colour for SOLD and the
            // primary colour otherwise, and the inner padding spaces the white text inside it.
            TGCaptionBold(
                text = stringResource(
                    when (trackedHome.listingType) {
                        PropertySaleType.FOR_SALE -> R.string.for_sale_tag
                        PropertySaleType.SOLD -> R.string.sold_card_tag
                        PropertySaleType.ESTIMATE -> R.string.estimate_card_tag
                        PropertySaleType.FOR_RENT -> R.string.for_rent_tag
                    },
                ),
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        if (trackedHome.listingType == PropertySaleType.SOLD) TangramTheme.colors.TGDanger else TangramTheme.colors.TGPrimary,
                        RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
            )
        }
        // weight(1f) takes the width left after the photo and the optional button, which keeps the
        // button at the end of the row.
        Column(
            modifier = Modifier.weight(1f).padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The price and date lines are left out when they are null.
            trackedHome.displayPrice?.let { TGHeader3(text = it) }
            TGBody(text = trackedHome.displayAddressShort)
            TGCaption(text = trackedHome.displayCity)
            trackedHome.date?.let { TGCaption(text = it) }
            RoomCounts(bedrooms = trackedHome.displayBedrooms, bathrooms = trackedHome.displayBathrooms)
        }
        // The card only reports the tap through onDeleteClick and keeps no state of its own.
        if (showDeleteButton) {
            TGIconButton(
                id = TangramR.drawable.bin,
                contentDescription = stringResource(R.string.stop_tracking),
                tint = TangramTheme.colors.TGtextSecondary,
                onClick = onDeleteClick,
            )
        }
    }
}
