/*
 * Renders a details flag caption for a day count by picking one of the enum entry's three strings
 * and a matching style, then drawing it with TGFlag2Caption. Counts 0 and 1 share white text with
 * a clock icon on the now background, while counts 2 to 7 use themed text with no icon.
 */
@file:JvmName("SRPDetailsFlagKt")

package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.R
import nz.norbenex.compose.flag.TGFlag2Caption

@Composable
fun SRPDetailsFlag(days: Int, srpDetailsFlag: SRPDetailsFlag) {
    // The when has no else branch, so a negative count or one above 7 emits no flag at all; for
    // days = 3 the x-day string is formatted with 3.
    when (days) {
        // This branch is styled exactly like the tomorrow branch, and only the string differs.
        0 -> TGFlag2Caption(
            text = stringResource(id = srpDetailsFlag.today),
            contentDescription = srpDetailsFlag.today,
            textColor = Color.White,
            iconId = R.drawable.ic_clock_16,
            iconTint = Color.White,
            backgroundColor = FenreVelTheme.propertyColors.SRPDetailsNowFlagBackground,
        )
        1 -> TGFlag2Caption(
            text = stringResource(id = srpDetailsFlag.tomorrow),
            contentDescription = srpDetailsFlag.tomorrow,
            textColor = Color.White,
            iconId = R.drawable.ic_clock_16,
            iconTint = Color.White,
            backgroundColor = FenreVelTheme.propertyColors.SRPDetailsNowFlagBackground,
        )
        in 2..7 -> TGFlag2Caption(
            text = stringResource(id = srpDetailsFlag.twoToSevenDays, days),
            contentDescription = srpDetailsFlag.twoToSevenDays,
            textColor = FenreVelTheme.propertyColors.SRPDetailsXDayFlagFont,
            iconId = null,
            iconTint = null,
            backgroundColor = FenreVelTheme.propertyColors.SRPDetailsXDayFlagBackground,
        )
    }
}
