/*
 * Turns PropertyListingViewModel.userIntentContactStickyAdvertiser, bound to a receiver, into a
 * one-argument function that forwards the StickyBarUiData it receives.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * Arity 1 and the descriptor, which takes StickyBarUiData and returns void, must agree with the
 * method invoke calls.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$60$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "userIntentContactStickyAdvertiser", "userIntentContactStickyAdvertiser(Lnz/co/fenrevel/propertylistingdetails/ui/stickybar/StickyBarUiData;)V", 0), Function1<StickyBarUiData, Any?> {
   /**
    * The data is passed through unchanged; the Kotlin parameter type makes it non-null.
    */
   override fun invoke(stickyBarUiData: StickyBarUiData): Unit {
      (receiver as PropertyListingViewModel).userIntentContactStickyAdvertiser(stickyBarUiData);
   }
}
