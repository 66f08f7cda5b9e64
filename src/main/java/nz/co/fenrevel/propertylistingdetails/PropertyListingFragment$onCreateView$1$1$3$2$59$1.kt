/*
 * Adapts PropertyListingViewModel.userIntentViewingTimeAddToCalendar, bound to one receiver, into
 * a one-argument function, so a caller holding only a Function1 over ViewingTimeUIData can trigger
 * it.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * The name and descriptor given to FunctionReferenceImpl describe the target for reflection and
 * for equality between references; invoke itself calls the method directly, not through
 * reflection.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$59$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "userIntentViewingTimeAddToCalendar", "userIntentViewingTimeAddToCalendar(Lnz/co/fenrevel/property/viewingtimes/data/ViewingTimeUIData;)V", 0), Function1<ViewingTimeUIData, Any?> {
   /**
    * Forwards the viewing time unchanged; nullability of viewingTime is enforced by the Kotlin parameter
    * type.
    */
   override fun invoke(viewingTime: ViewingTimeUIData): Unit {
      (receiver as PropertyListingViewModel).userIntentViewingTimeAddToCalendar(viewingTime);
   }
}
