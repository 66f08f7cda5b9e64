/*
 * Exposes the view model's member-summary intent as a no-argument callback; every invocation makes
 * one call to it.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class ViewMemberSummaryIntent(private val viewModel: PropertyListingViewModel) : Function0<Unit> {
  override fun invoke() {
    viewModel.userIntentViewMemberSummary()
  }
}
