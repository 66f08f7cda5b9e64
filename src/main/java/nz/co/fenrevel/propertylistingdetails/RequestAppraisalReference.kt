/*
 * Wraps userIntentRequestAppraisal of a bound PropertyListingViewModel as a no-argument function
 * whose arity and "()V" descriptor match that method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class RequestAppraisalReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentRequestAppraisal.name,
    "userIntentRequestAppraisal()V",
    0
), Function0<Any?> {

    /**
     * Forwards with no arguments after casting the stored receiver; a wrong receiver type throws
     * here.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).userIntentRequestAppraisal()
    }
}
