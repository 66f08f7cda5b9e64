/*
 * Exposes the view model's call-private-advertiser bottom sheet intent as a plain no-argument
 * callback, calling it once per invocation.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class CallPrivateAdvertiserIntent(private val viewModel: PropertyListingViewModel) : Function0<Unit> {
  override fun invoke() {
    viewModel.userIntentOpenCallPrivateAdvertiserBottomSheet()
  }
}
