/*
 * No-argument function object whose invoke simply calls userIntentOpenMoreSchools on the view
 * model it was built with.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentOpenMoreSchools(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.userIntentOpenMoreSchools()
}
