/*
 * A file-private no-argument function object whose invoke delegates to the view model's
 * openMapDirections.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class OpenMapDirectionsSecond(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.openMapDirections()
}
