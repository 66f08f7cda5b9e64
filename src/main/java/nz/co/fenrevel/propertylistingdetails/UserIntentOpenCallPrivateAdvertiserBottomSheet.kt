/*
 * Exposes userIntentOpenCallPrivateAdvertiserBottomSheet as a () -> Unit value; being a private
 * class, only code in this file can create it.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentOpenCallPrivateAdvertiserBottomSheet(
    private val viewModel: PropertyListingViewModel
) : () -> Unit {
    override fun invoke() = viewModel.userIntentOpenCallPrivateAdvertiserBottomSheet()
}
