/*
 * Renders the title block of a listing: a caption picked from the listing type, an optional info
 * icon, then the price, the address and a row of attribute counts. One list of listing types
 * decides two things: whether the info icon is drawn and how far the price column below is shifted
 * up. Tapping the icon reports through the callback passed in; this code never holds the dialog
 * state itself. TitleAttributes draws an icon and value pair for each non-blank count it is given.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.icons.TGIcon

/**
 * A composable that displays a title section with listing details such as price information,
 * address, and property attributes.
 *
 * The caption text depends on the listing type, and an info icon that opens a dialog box is
 * shown only for listing types that are not in the info icon disabled list.
 *
 * @param titleSectionUiData The data model containing all necessary property information to display
 * @param toggleTitleSectionDialogBox Callback function to toggle a dialog box
 * @param modifier Modifier for the composable layout
 */
@Composable
public fun TitleSection(
    titleSectionUiData: TitleSectionUiData,
    toggleTitleSectionDialogBox: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when is used as a value, so it must cover every enum constant, and adding a new
    // ListingType will not compile until a branch is added here. A null listing type gives no
    // caption.
    val captionText = when (titleSectionUiData.listingType) {
        null -> null
        ListingType.FOR_SALE -> stringResource(R.string.up_for_sale)
        ListingType.FOR_RENT -> stringResource(R.string.up_for_rent)
        ListingType.SOLD_ON -> stringResource(R.string.sold_price)
        ListingType.ESTIMATE -> stringResource(R.string.estimate)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.capital_value)
    }

    // Listing types for which the info icon is not shown.
    val uniqueListingTypes = listOf(ListingType.SOLD_ON, ListingType.FOR_SALE, ListingType.FOR_RENT)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption and icon are laid out in a ConstraintLayout so the icon can sit right after
        // the caption text.
        ConstraintLayout {
            val (caption, icon) = createRefs()
            // The caption is drawn only when a caption string exists, so a null listing type
            // leaves the caption ref without a composable attached.
            captionText?.let {
                TGCaption(
                    text = captionText,
                    modifier = Modifier.constrainAs(caption) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }

            // A null listing type is not in the list, so the icon is shown for ESTIMATE,
            // CAPITAL_VALUE and null.
            if (titleSectionUiData.listingType !in uniqueListingTypes) {
                TGIcon(
                    painter = painterResource(R.drawable.question_mark_framed),
                    contentDescription = captionText,
                    modifier = Modifier
                        .constrainAs(icon) {
                            // Only the start edge is constrained. The -4dp offset pulls the icon
                            // back toward the caption, and the 8dp padding enlarges the tappable
                            // area around it.
                            start.linkTo(caption.end)
                        }
                        .offset(x = (-4.dp))
                        .padding(8.dp)
                        .clickable {
                            // The callback is only ever called with true here. For a null listing
                            // type the tap does nothing, even though the icon is drawn.
                            titleSectionUiData.listingType?.let {
                                toggleTitleSectionDialogBox(true)
                            }
                        }
                )
            }
        }

        // When the icon is shown, its 8dp padding makes the caption row taller. The -8dp offset
        // pulls the price back up by that amount; without the icon, no shift is applied.
        Column(
            modifier = Modifier.offset(y = if (titleSectionUiData.listingType in uniqueListingTypes) 0.dp else (-8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The price string is shown exactly as supplied, so any formatting must already be
            // done by the caller.
            TGHeader1(
                text = titleSectionUiData.price,
                Modifier.padding(bottom = 4.dp)
            )
            TGBodyCompact(
                text = titleSectionUiData.address,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            TitleAttributes(titleSectionUiData.bedrooms, titleSectionUiData.bathrooms, titleSectionUiData.parkingSpaces)
        }
    }
}

/**
 * An attribute is skipped when its string is empty or whitespace only. If all three are blank, the
 * Row renders with no content.
 */
@Composable
private fun TitleAttributes(
    bedrooms: String,
    bathrooms: String,
    parkingSpaces: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its count are shown or hidden together, so a missing value leaves no stray
        // icon.
        if (bedrooms.isNotBlank()) {
            // Bedrooms description
            Icon(
                painter = painterResource(TangramR.drawable.tg_bedroom_24),
                contentDescription = stringResource(R.string.bedrooms),
                modifier = Modifier.size(20.dp)
            )

            // The 4dp start padding separates the value from its icon, and the 8dp end padding
            // spaces it from the next attribute's icon.
            TGBodyCompactBold(
                text = bedrooms,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }

        // The bathroom pair follows the same show-or-hide rule as bedrooms.
        if (bathrooms.isNotBlank()) {
            // Bathrooms description
            Icon(
                painter = painterResource(TangramR.drawable.tg_bathroom_24),
                contentDescription = stringResource(R.string.bathrooms),
                modifier = Modifier.size(20.dp)
            )

            TGBodyCompactBold(
                text = bathrooms,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }

        // Parking is the last pair in the row, so its 8dp end padding only adds trailing space.
        if (parkingSpaces.isNotBlank()) {
            // Parking spaces description
            Icon(
                painter = painterResource(TangramR.drawable.tg_parking_24),
                contentDescription = stringResource(R.string.parking_spaces),
                modifier = Modifier.size(20.dp)
            )

            TGBodyCompactBold(
                text = parkingSpaces,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp)
            )
        }
    }
}
