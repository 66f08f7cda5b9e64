/*
 * Function value that, each time it is invoked, forwards to the view model's
 * trackShowMorePropertyFiles with no arguments.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class TrackShowMorePropertyFiles(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.trackShowMorePropertyFiles()
}
