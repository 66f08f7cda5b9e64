/*
 * Lets UI code trigger the view model's view-all-attributes intent through a plain no-argument
 * function value, once per invocation.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class ViewAllAttributesIntent(private val viewModel: PropertyListingViewModel) : Function0<Unit> {
  override fun invoke() {
    viewModel.userIntentViewAllAttributes()
  }
}
