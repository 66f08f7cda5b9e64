/*
 * Holds a property listing view model and, when invoked with no arguments, calls its
 * userIntentViewAllAttributes.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentViewAllAttributes(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.userIntentViewAllAttributes()
}
