/*
 * Exposes the view model's onRequestAViewingClicked as a zero-argument function object bound to a
 * receiver.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
class RequestAViewingReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, OpenHomesBottomSheetViewModel::class.java, "onRequestAViewingClicked", "onRequestAViewingClicked()V", 0), () -> Any? {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type throws ClassCastException
     * only when invoked.
     */
    override fun invoke() {
        (receiver as OpenHomesBottomSheetViewModel).onRequestAViewingClicked()
    }
}
