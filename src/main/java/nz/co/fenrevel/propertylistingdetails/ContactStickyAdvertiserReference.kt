/*
 * Turns userIntentContactStickyAdvertiser on a bound PropertyListingViewModel into a Function1
 * over StickyBarUiData. Callers then need only a plain callback, not the view model type.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class ContactStickyAdvertiserReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentContactStickyAdvertiser.name,
    "userIntentContactStickyAdvertiser(Lnz/co/fenrevel/propertylistingdetails/ui/stickybar/StickyBarUiData;)V",
    0
), Function1<StickyBarUiData, Any?> {

    /**
     * Passes the sticky bar data through unchanged. The stored receiver is cast here, so a
     * receiver of another type fails only when the callback is first invoked.
     */
    override fun invoke(stickyBarUiData: StickyBarUiData) {
        (receiver as PropertyListingViewModel).userIntentContactStickyAdvertiser(stickyBarUiData)
    }
}
