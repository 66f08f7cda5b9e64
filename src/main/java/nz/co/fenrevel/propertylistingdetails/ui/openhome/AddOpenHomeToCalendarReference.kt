/*
 * Exposes the bottom-sheet view model's addOpenHomeToCalendar as a one-argument function object
 * bound to a receiver.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData

@Instrumented
class AddOpenHomeToCalendarReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, OpenHomesBottomSheetViewModel::class.java, "addOpenHomeToCalendar", "addOpenHomeToCalendar(Lnz/co/fenrevel/property/openhome/data/OpenHomeUIData;)V", 0), (OpenHomeUIData) -> Any? {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here with
     * ClassCastException, not at construction.
     */
    override fun invoke(openHome: OpenHomeUIData) {
        (receiver as OpenHomesBottomSheetViewModel).addOpenHomeToCalendar(openHome)
    }
}
