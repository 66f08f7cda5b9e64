/*
 * Contract for turning a returned activity result into a listing action.
 */
package nz.co.fenrevel.propertylistingdetails.activityresult

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult

@Instrumented
interface ListingActivityResultResolver {
  fun getAction(result: ListingActivityResult): ListingActivityResultAction
}
