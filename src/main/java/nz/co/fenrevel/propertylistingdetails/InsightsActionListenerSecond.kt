/*
 * Forwards a request for the insights details page, with its URL, to the listing fragment's view
 * model.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

@Instrumented
public class InsightsActionListenerSecond(
    private val fragment: PropertyListingFragment,
) : PropertyInsightsActionlistener {

    /**
     * The view model is read through the fragment on every call.
     */
    override fun launchAdditionalDetailsWebView(url: String) {
        fragment.viewModel.userIntentPropertyInsightsShowInformation(url)
    }
}
