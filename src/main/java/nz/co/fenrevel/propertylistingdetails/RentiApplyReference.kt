/*
 * Wraps userIntentRentiApply on a bound PropertyListingViewModel as a no-argument function, with
 * arity 0 and a "()V" descriptor to match.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class RentiApplyReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentRentiApply.name,
    "userIntentRentiApply()V",
    0
), Function0<Any?> {

    /**
     * The receiver is cast on each call, so a wrong type throws only here.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).userIntentRentiApply()
    }
}
