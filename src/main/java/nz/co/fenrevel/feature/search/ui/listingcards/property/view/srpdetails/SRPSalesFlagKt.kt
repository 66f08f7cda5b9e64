/*
 * Renders a sales flag caption for a day count by picking one of an SRPSalesType's three strings
 * and a style, then drawing it with TGFlag2Caption. Counts 0 and 1 share dark text and a tinted
 * clock icon on the sales flag background, while counts 2 to 7 use white text on the x-day
 * background.
 */
@file:JvmName("SRPSalesFlagKt")

package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.R
import nz.norbenex.compose.flag.TGFlag2Caption
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.pohutukawa400

@Composable
fun SRPSalesFlag(days: Int, srpSalesFlag: SRPSalesType) {
    // Only counts 0 to 7 match, so any other count emits nothing; the x-day branch passes no icon
    // arguments, and for days = 5 its string is formatted with 5.
    when (days) {
        0 -> TGFlag2Caption(
            text = stringResource(id = srpSalesFlag.today),
            contentDescription = srpSalesFlag.today,
            textColor = bluffoyster900,
            iconId = R.drawable.ic_clock_16,
            iconTint = pohutukawa400,
            backgroundColor = FenreVelTheme.propertyColors.SRPSalesFlagBackground,
        )
        1 -> TGFlag2Caption(
            text = stringResource(id = srpSalesFlag.tomorrow),
            contentDescription = srpSalesFlag.tomorrow,
            textColor = bluffoyster900,
            iconId = R.drawable.ic_clock_16,
            iconTint = pohutukawa400,
            backgroundColor = FenreVelTheme.propertyColors.SRPSalesFlagBackground,
        )
        in 2..7 -> TGFlag2Caption(
            text = stringResource(id = srpSalesFlag.twoToSevenDays, days),
            contentDescription = srpSalesFlag.twoToSevenDays,
            textColor = Color.White,
            backgroundColor = FenreVelTheme.propertyColors.SRPSalesXDayFlagBackground,
        )
    }
}
