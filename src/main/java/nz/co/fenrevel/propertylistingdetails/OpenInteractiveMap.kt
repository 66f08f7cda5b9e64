/*
 * Wraps the view model's interactive-map call as a (Boolean) -> Unit function value, passing the
 * expand flag straight through.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class OpenInteractiveMap(
    private val viewModel: PropertyListingViewModel
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) = viewModel.openInteractiveMap(expand)
}
