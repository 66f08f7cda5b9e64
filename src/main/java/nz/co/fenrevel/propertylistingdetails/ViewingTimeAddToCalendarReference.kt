/*
 * Binds userIntentViewingTimeAddToCalendar of a PropertyListingViewModel into a Function1 over
 * ViewingTimeUIData. It takes the same argument type as BookViewingReference but targets a
 * different method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class ViewingTimeAddToCalendarReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentViewingTimeAddToCalendar.name,
    "userIntentViewingTimeAddToCalendar(Lnz/co/fenrevel/property/viewingtimes/data/ViewingTimeUIData;)V",
    0
), Function1<ViewingTimeUIData, Any?> {

    /**
     * The viewing time is forwarded unchanged. The receiver is cast on each call, so a receiver of
     * another type throws only when this runs.
     */
    override fun invoke(viewingTime: ViewingTimeUIData) {
        (receiver as PropertyListingViewModel).userIntentViewingTimeAddToCalendar(viewingTime)
    }
}
