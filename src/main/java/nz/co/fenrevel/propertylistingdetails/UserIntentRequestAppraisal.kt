/*
 * Packages the view model's appraisal-request intent as a no-argument function, and invoking it
 * makes exactly one call.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentRequestAppraisal(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.userIntentRequestAppraisal()
}
