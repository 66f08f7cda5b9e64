/*
 * No-argument function object delegating to userIntentViewMemberSummary on the view model passed
 * at construction, with no other state.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentViewMemberSummary(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.userIntentViewMemberSummary()
}
