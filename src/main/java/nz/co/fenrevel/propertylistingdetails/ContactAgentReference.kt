/*
 * Wraps userIntentContactAgent on a bound PropertyListingViewModel as a no-argument function.
 * Arity 0 and the "()V" descriptor both match a method that takes nothing and returns nothing.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class ContactAgentReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentContactAgent.name,
    "userIntentContactAgent()V",
    0
), Function0<Any?> {

    /**
     * The receiver is cast at each call, so a wrong type throws here.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).userIntentContactAgent()
    }
}
