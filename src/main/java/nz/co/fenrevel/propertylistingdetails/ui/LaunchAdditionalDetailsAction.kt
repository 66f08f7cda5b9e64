/*
 * Adapts a property-insights listener into a function taking a URL string.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

@Instrumented
internal class LaunchAdditionalDetailsAction(
    private val listener: PropertyInsightsActionlistener
) : (String) -> Unit {
    /**
     * The URL is passed through unchanged to the listener's web-view launcher.
     */
    override fun invoke(url: String) = listener.launchAdditionalDetailsWebView(url)
}
