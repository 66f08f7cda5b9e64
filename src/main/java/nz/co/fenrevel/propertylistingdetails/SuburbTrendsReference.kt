/*
 * Wraps showSuburbTrends on a bound PropertyListingViewModel as a no-argument function, with its
 * arity and "()V" descriptor matching the method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class SuburbTrendsReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::showSuburbTrends.name,
    "showSuburbTrends()V",
    0
), Function0<Any?> {

    /**
     * The receiver is cast on each call; a wrong type throws here.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).showSuburbTrends()
    }
}
