/*
 * Draws the suburb insights sheet from an Async of SuburbTrends. A fixed header and welcome title
 * come first, then three figures, an error notice or a spinner, depending on the state of the
 * Async.
 */
package nz.co.fenrevel.propertytrends.ui.suburb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.R as TangramR

/**
 * The suburb insights sheet: capital growth, homes for sale and homes sold in the last year of a
 * suburb, a spinner while they load and a notice when they can't be had. A figure the server
 * doesn't know shows as "N/A".
 */
@Composable
fun AsyncSuburbTrends(
    asyncSuburbTrends: Async<SuburbTrends>,
    onHideBottomSheet: () -> Unit,
    city: String,
    suburb: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGHeader3(text = stringResource(R.string.suburb_insights), modifier = Modifier.weight(1f))
            TGIconButton(
                id = TangramR.drawable.tg_close,
                contentDescription = stringResource(R.string.close_button_content_description),
                onClick = onHideBottomSheet,
            )
        }
        // Blank parts are dropped and duplicates merged before joining; for example, suburb and
        // city both "A" give just "A", and a blank city gives the suburb alone.
        TGHeader2(text = stringResource(R.string.welcome_to, listOf(suburb, city).filter { it.isNotBlank() }.distinct().joinToString(", ")))
        // Only Success shows the figures and Error shows the notice; every other state shows the
        // spinner.
        when (asyncSuburbTrends) {
            is Async.Success -> {
                // The Success value is used without a null check, so only its fields can be
                // missing.
                val trends = asyncSuburbTrends()
                // Read once and used for all three figures.
                val notAvailable = stringResource(R.string.n_a)
                SuburbFigure(trends.capitalGrowth ?: notAvailable, stringResource(R.string.capital_growth))
                // Counts are turned into text, and a null count shows the N/A string instead of
                // the text "null".
                SuburbFigure(
                    trends.numOfHouseForSale?.toString() ?: notAvailable,
                    "${stringResource(R.string.for_sale)} ${stringResource(R.string.on_trade_me)}",
                )
                SuburbFigure(
                    trends.numOfHouseSoldLastYear?.toString() ?: notAvailable,
                    "${stringResource(R.string.title_sold)} ${stringResource(R.string.last_12_months)}",
                )
            }
            is Async.Error -> TGBody(text = stringResource(R.string.data_not_available))
            else -> TGCircularLoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * Stacks a figure's value above its caption.
 */
@Composable
private fun SuburbFigure(value: String, label: String) {
    Column {
        TGHeader2(text = value)
        TGCaption(text = label)
    }
}
