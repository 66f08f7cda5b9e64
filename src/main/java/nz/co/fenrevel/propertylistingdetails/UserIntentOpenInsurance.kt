/*
 * A (String) -> Unit function object that forwards the insurance URL it receives, unchanged, to
 * the view model's userIntentOpenInsurance.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentOpenInsurance(
    private val viewModel: PropertyListingViewModel
) : (String) -> Unit {
    override fun invoke(insuranceUrl: String) = viewModel.userIntentOpenInsurance(insuranceUrl)
}
