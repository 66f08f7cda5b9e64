/*
 * Renders a card summarising one suburb from a SuburbInfo: the suburb name on top, then two
 * equal-width halves side by side, one for the median estimate with its date and one for capital
 * growth over twelve months. Every value is shown as the string already held in SuburbInfo, with
 * no formatting or parsing here. Only the growth figure changes colour, and that depends on its
 * text. Both icons are tinted with the theme's primary text colour, so they follow the active
 * theme.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.Blurple100
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier goes only to the outer card. Inner layouts start from a fresh Modifier, so
 * caller sizing or padding does not reach them.
 */
@Composable
fun SuburbInfoLayout(
    modifier: Modifier = Modifier,
    suburbInfo: SuburbInfo
) {
    TGCard(
        modifier = modifier,
        cornerRadius = 16.dp,
        elevation = 2.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyBold(suburbInfo.suburbName)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both halves take weight 0.5f in a row with a 16dp gap, so each gets half of the
                // width left after the gap, whatever the length of its text.
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // contentDescription is null, so accessibility services skip the icon and the
                    // caption text beside it carries the meaning.
                    Image(
                        modifier = Modifier.width(24.dp),
                        painter = painterResource(id = R.drawable.suburb_estimate),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGtextPrimary)
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGCaption(
                            stringResource(R.string.median_estimate),
                            color = TangramTheme.colors.TGtextPrimary
                        )
                        // The estimate and its date are shown exactly as supplied, so any currency
                        // or date formatting must already be done in SuburbInfo.
                        TGCaptionBold(suburbInfo.estimate)
                        TGCaption(suburbInfo.estimateDate)
                    }
                }
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier.width(24.dp),
                        painter = painterResource(id = R.drawable.suburb_growth),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGtextPrimary)
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGCaption(
                            stringResource(R.string.capital_growth),
                            color = TangramTheme.colors.TGtextPrimary
                        )
                        // Negative growth keeps the default text colour; other values are highlighted
                        TGCaptionBold(
                            suburbInfo.capitalGrowth, color = if (suburbInfo.capitalGrowth.startsWith("-")) {
                                // The test is only on a leading "-" character, so "-1.2%" takes
                                // this branch while "0%" or "+3.4%" fall through to the highlight
                                // colour.
                                null
                            } else {
                                // This reads the system dark-mode setting rather than the theme
                                // object: Blurple100 is used in dark mode and Blurple400 in light
                                // mode.
                                if (isSystemInDarkTheme()) Blurple100 else Blurple400
                            }
                        )

                        // The period label is fixed text, so the capitalGrowth value is shown as a
                        // twelve-month figure whatever period produced it.
                        TGCaption(stringResource(R.string.twelve_months))
                    }
                }
            }
        }
    }
}
