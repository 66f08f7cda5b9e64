/*
 * Passes insights taps to the listing fragment's view model, carrying the details URL.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

@Instrumented
public class InsightsActionListener(
    private val fragment: PropertyListingFragment,
) : PropertyInsightsActionlistener {

    /**
     * Looks up fragment.viewModel at each call rather than storing it at construction.
     */
    override fun launchAdditionalDetailsWebView(url: String) {
        fragment.viewModel.userIntentPropertyInsightsShowInformation(url)
    }
}
