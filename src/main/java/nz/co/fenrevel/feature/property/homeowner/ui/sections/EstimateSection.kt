/*
 * Draws the estimate card of the homeowner overview. It shows a heading, the estimate text and an
 * optional change line coloured by its trend. An optional buyer-demand panel with a progress bar
 * and metric rows follows, then a full-width appraisal button. Colours, shapes and backgrounds
 * come from LocalHomeownerLayoutScope, and every optional part is skipped when its data is null.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2

/**
 * The property's estimate with its change, the buyer demand for homes like it and the appraisal
 * call to action. [onCallRequestedTo] opens the explanation of the demand figures.
 */
@Composable
fun EstimateSection(
    estimateFormatted: String,
    change: EstimateChangeSummary?,
    buyerDemand: BuyerDemand?,
    isChangeVisible: Boolean,
    onAppraisalRequested: () -> Unit,
    onCallRequestedTo: () -> Unit,
) {
    val scope = LocalHomeownerLayoutScope.current
    Column(
        Modifier.fillMaxWidth().background(scope.cardsBackground, scope.cardsShape).padding(16.dp),
    ) {
        TGCaption(stringResource(R.string.homeowner_estimate_title))
        TGHeader2(estimateFormatted, color = scope.headerPriceColor)
        // The change line needs both the flag and a summary. The overview sets the flag to change
        // != null, so there a summary is enough.
        if (isChangeVisible && change != null) {
            // Only BENEFICIAL and DETRIMENTAL get their own colour; every other indicator value
            // uses the neutral colour.
            val color = when (change.estimateChangeIndicator) {
                TrendIndicator.BENEFICIAL -> scope.beneficialTrendColor
                TrendIndicator.DETRIMENTAL -> scope.detrimentalTrendColor
                else -> scope.neutralTrendColor
            }
            // Null parts drop out before joining with a space. For example, a change of "+5%" with
            // no period shows just "+5%".
            TGBody(listOfNotNull(change.estimateChange, change.estimateChangePeriod).joinToString(" "), color = color)
        }
        // The panel is absent when buyerDemand is null, which is also what the overview passes
        // when the demand indicator is off.
        buyerDemand?.let { demand ->
            Column(Modifier.padding(top = 16.dp).fillMaxWidth().background(scope.metricsBackgroundColor, scope.cardsShape).padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title becomes empty text, and weight(1f) keeps the info button at the
                    // end of the row.
                    TGBodyBold(demand.displayTitle.orEmpty(), Modifier.weight(1f))
                    TextButton(onClick = onCallRequestedTo) { TGCaption(stringResource(R.string.homeowner_demand_info_title)) }
                }
                demand.displaySubTitle?.let { TGCaption(it) }
                demand.demandIndicator?.let { indicator ->
                    TGBody("${indicator.metricTitle}: ${indicator.metricDescription}", Modifier.padding(top = 8.dp))
                    // The Material indicator treats the value as a fraction from 0 to 1 and clamps
                    // anything outside that range; 0.75 fills three quarters of the bar.
                    LinearProgressIndicator(progress = indicator.progressBarIndicatorValue, Modifier.fillMaxWidth().padding(vertical = 4.dp))
                }
                // A null metric list shows no rows. In each row the title takes the free width,
                // and the trend value, if present, sits at the end in bold.
                demand.buyerDemandMetrics.orEmpty().forEach { metric ->
                    Row(Modifier.padding(top = 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            TGBody(metric.title.orEmpty())
                            metric.subTitle?.let { TGCaption(it) }
                        }
                        metric.displayTrendValue?.let { TGBodyBold(it) }
                    }
                }
                demand.statusMessage?.let { TGCaption(it, Modifier.padding(top = 8.dp)) }
            }
        }
        // Always shown; whether a tap does anything is up to onAppraisalRequested, which on the
        // overview ignores taps while isEnabled is false.
        OutlinedButton(onClick = onAppraisalRequested, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            ComposableSingletonsEstimateSectionKt.lambda1(this)
        }
    }
}
