/*
 * Exposes PropertyListingViewModel.userIntentBookViewing, bound to one receiver, as a one-argument
 * function: a ViewingTimeUIData passed to invoke goes straight to that method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$57$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "userIntentBookViewing", "userIntentBookViewing(Lnz/co/fenrevel/property/viewingtimes/data/ViewingTimeUIData;)V", 0), Function1<ViewingTimeUIData, Any?> {
   /**
    * The receiver is cast on every call, so a receiver that is not a PropertyListingViewModel
    * fails here with ClassCastException rather than at construction.
    */
   override fun invoke(viewingTimeUIData: ViewingTimeUIData): Unit {
      (receiver as PropertyListingViewModel).userIntentBookViewing(viewingTimeUIData);
   }
}
