/*
 * Turns one figure of a property into its text, icon and spoken description.
 * PropertySRPAttributeRow lays a list of them out from the start, each as a tinted icon followed
 * by its text. All three values are worked out again from propertyAttribute on every read.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * One figure on a property card: a count (bedrooms, bathrooms, parking), an area in square metres
 * in [value], or a land area in hectares in [unitsDisplay].
 */
data class PropertySRPDetailsAttribute(
    val propertyAttribute: SRPPropertyAttribute,
    val value: String? = null,
    val unitsDisplay: Double? = null,
) {
    /** "3", "120m²", "2.5ha". */
    val displayText: String
        get() = when (propertyAttribute) {
            // Both area kinds put the square-metre sign after value as it is given; a null value
            // leaves only the unit, "m²".
            SRPPropertyAttribute.FLOOR_AREA, SRPPropertyAttribute.LAND_AREA -> "${value.orEmpty()}m\u00B2"
            // Locale.ENGLISH keeps the decimal point a dot, so the ".0ha" replace always matches a
            // whole number: 2.0 becomes "2ha" and 2.46 becomes "2.5ha". A null unitsDisplay gives
            // an empty string.
            SRPPropertyAttribute.LAND_AREA_HA ->
                unitsDisplay?.let { String.format(Locale.ENGLISH, "%.1fha", it).replace(".0ha", "ha") }.orEmpty()
            else -> value.orEmpty()
        }

    /**
     * This when has no else branch and must name every constant, so a new SRPPropertyAttribute
     * will not compile until it gets an icon here and a description below.
     */
    val icon: Int
        get() = when (propertyAttribute) {
            SRPPropertyAttribute.BEDROOMS -> R.drawable.ic_bedroom_small
            SRPPropertyAttribute.BATHROOMS -> R.drawable.ic_bathroom_small
            SRPPropertyAttribute.PARKING -> R.drawable.ic_parking
            SRPPropertyAttribute.FLOOR_AREA,
            SRPPropertyAttribute.LAND_AREA_HA,
            SRPPropertyAttribute.LAND_AREA -> R.drawable.ic_house_land_area_small
        }

    /** What the icon is read out as. */
    val description: Int
        get() = when (propertyAttribute) {
            SRPPropertyAttribute.BEDROOMS -> R.string.content_description_bedrooms
            SRPPropertyAttribute.BATHROOMS -> R.string.content_description_bathrooms
            SRPPropertyAttribute.PARKING -> R.string.parking_spaces
            SRPPropertyAttribute.FLOOR_AREA -> R.string.insights_details_floor_area
            SRPPropertyAttribute.LAND_AREA_HA, SRPPropertyAttribute.LAND_AREA -> R.string.insights_details_land_area
        }
}

/** The figures of a property card in one row, each an icon and its text. */
@Composable
fun PropertySRPAttributeRow(attributes: List<PropertySRPDetailsAttribute>, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        attributes.forEach { attribute ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon carries the spoken description, so a screen reader says what the figure
                // counts and not only the bare number.
                TGIcon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(attribute.icon),
                    contentDescription = stringResource(attribute.description),
                    tint = TangramTheme.colors.TGtextSecondary,
                )
                TGBodyCompact(attribute.displayText, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}
