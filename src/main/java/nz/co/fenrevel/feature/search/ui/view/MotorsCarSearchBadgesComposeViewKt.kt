/*
 * Turns a NewCarInformation's raw availability and condition values into optional badge states,
 * and draws those states as a wrapping row of at most two flags. toUiState chooses at most one
 * availability badge and one condition badge. MotorsSearchCarBadges gets each badge's text,
 * description and icon from the getCarBadgeData helpers and colours it from the motors palette. A
 * null badge is not drawn.
 */
package nz.co.fenrevel.feature.search.ui.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.model.getCarBadgeDataAvailability
import nz.co.fenrevel.feature.search.model.getCarBadgeDataCondition
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.NewCarInformation
import nz.norbenex.compose.flag.TGFlag2Caption

@Composable
fun MotorsSearchCarBadges(
    modifier: Modifier = Modifier,
    badges: Badges
) {
    FenreVelTheme {
        // spacedBy(4.dp) only sets the gap between wrapped lines. The horizontal gap between the
        // two flags comes from the Spacer.
        FlowRow(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            badges.availabilityBadge?.let {
                with(it.getCarBadgeDataAvailability()) {
                    TGFlag2Caption(
                        text = stringResource(text),
                        contentDescription = contentDescription,
                        icon = icon,
                        iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityIconTint,
                        backgroundColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).availabilityBadgeBG
                    )
                }
            }

            // The spacer is added only when both flags are present, so a single flag has no
            // trailing gap.
            if (badges.availabilityBadge != null && badges.conditionBadge != null){
                Spacer(Modifier.width(8.dp))
            }

            badges.conditionBadge?.let {
                with(it.getCarBadgeDataCondition()) {
                    TGFlag2Caption(
                        text = stringResource(text),
                        contentDescription = contentDescription,
                        icon = icon,
                        iconTint = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionIconTint,
                        backgroundColor = MotorsColors.getColourPalette(isSystemInDarkTheme()).conditionBadgeBG
                    )
                }
            }
        }
    }
}

fun NewCarInformation.toUiState() : Badges{
    // Values are compared by exact equality. For example, a value equal to
    // Availability.IN_TRANSIT.value gives InTransit, and any unlisted value gives null, so no
    // availability flag is shown.
    val availability = when {
        this.availability == Availability.IN_TRANSIT.value -> Badges.Availability.InTransit
        this.availability == Availability.AVAILABLE_TO_ORDER.value -> Badges.Availability.AvailableToOrder
        else -> null
    }

    // Example: a condition equal to Condition.EX_DEMO.value with an unmatched availability gives
    // Badges(null, ExDemo), which draws one condition flag and no spacer.
    val condition = when{
        this.condition == Condition.BRAND_NEW.value -> Badges.Condition.BrandNew
        this.condition == Condition.EX_DEMO.value -> Badges.Condition.ExDemo
        this.condition == Condition.CERTIFIED_PREOWNED.value -> Badges.Condition.CertifiedPreowned
        else -> null
    }

    return Badges(
        availabilityBadge = availability,
        conditionBadge = condition
    )

}
