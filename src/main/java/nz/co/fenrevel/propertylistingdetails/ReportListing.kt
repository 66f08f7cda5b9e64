/*
 * Function object bound to the shared listing view model rather than the property one; invoking it
 * calls reportListing.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel

@Instrumented
private class ReportListing(
    private val viewModel: SharedListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.reportListing()
}
