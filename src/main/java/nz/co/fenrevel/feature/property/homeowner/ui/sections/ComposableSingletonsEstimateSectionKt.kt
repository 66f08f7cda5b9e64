/*
 * Holds two composable lambdas as fields. The first draws the appraisal call-to-action label in
 * the theme's bold body style. The second builds fixed sample estimate and buyer demand data and
 * renders EstimateSection with it. That section sits on a surface tinted with the background of
 * the current homeowner layout scope.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.BuyerDemandMetrics
import nz.co.fenrevel.platform.property.sold.model.DemandIndicator
import nz.co.fenrevel.platform.property.sold.model.DemandTemperature
import nz.co.fenrevel.platform.property.sold.model.Estimate
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.norbenex.compose.TGFlexyTextStyle
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsEstimateSectionKt {
    /**
     * Has a RowScope receiver, so it can be passed as the content slot of a row-based container
     * such as a button. The label text comes from the appraisal CTA string resource.
     */
    val lambda1: @Composable RowScope.() -> Unit = @Composable {
        TGFlexyTextStyle(
            style = TangramTheme.typography.bodyBold,
            text = stringResource(R.string.homeowner_appraisal_cta_button),
        )
    }

    private val lambda2: @Composable () -> Unit = @Composable {
        // Sample data: the estimate rises from $1,175,000 to $1,234,000, shown as a 5% change with
        // a DETRIMENTAL trend.
        val change = EstimateChangeSummary(
            estimateChange = "5%",
            estimateChangePeriod = "since last fortnight",
            estimateChangeIndicator = TrendIndicator.DETRIMENTAL,
            currentEstimate = Estimate("$1,234,000"),
            previousEstimate = Estimate("$1,175,000")
        )
        // Holds one enquiry metric with a BENEFICIAL +5% trend. The demand bar value is 0.4f with
        // WARM temperature.
        val buyerDemand = BuyerDemand(
            displayTitle = "Interest in properties like yours",
            displaySubTitle = "Activity in the last 30 days",
            statusMessage = "Not enough data for homes with same bed/bath count, we're showing you data for all properties in your suburb.",
            buyerDemandMetrics = listOf(
                BuyerDemandMetrics(
                    title = "Enquiries made",
                    subTitle = "10",
                    displayTrendValue = "+5%",
                    trendIndicator = TrendIndicator.BENEFICIAL,
                    icon = "phone"
                )
            ),
            demandIndicator = DemandIndicator(
                progressBarIndicatorValue = 0.4f,
                demandTemperature = DemandTemperature.WARM,
                metricTitle = "Demand",
                metricDescription = "Warm"
            )
        )
        // The surface colour is read from LocalHomeownerLayoutScope.current at composition time.
        TGSurface(
            color = LocalHomeownerLayoutScope.current.background,
            content = @Composable {
                // isChangeVisible is true, so the change summary is shown. Both callbacks are
                // remembered no-op lambdas, so taps do nothing and the same instances are kept
                // across recompositions.
                EstimateSection(
                    estimateFormatted = "$1,234,000",
                    change = change,
                    buyerDemand = buyerDemand,
                    isChangeVisible = true,
                    onAppraisalRequested = remember { {} },
                    onCallRequestedTo = remember { {} }
                )
            }
        )
    }

}
