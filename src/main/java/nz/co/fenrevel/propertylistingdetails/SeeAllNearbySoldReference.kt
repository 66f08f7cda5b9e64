/*
 * Turns onSeeAllNearbySoldProperties of a bound PropertyListingViewModel into a no-argument
 * function that any caller holding only a Function0 can trigger.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class SeeAllNearbySoldReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::onSeeAllNearbySoldProperties.name,
    "onSeeAllNearbySoldProperties()V",
    0
), Function0<Any?> {

    /**
     * Casting the stored receiver here means a receiver of the wrong type throws at call time.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).onSeeAllNearbySoldProperties()
    }
}
