/*
 * Adapts userIntentBookViewing of a bound PropertyListingViewModel into a one-argument function,
 * so each ViewingTimeUIData passed to invoke reaches that method unchanged.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class BookViewingReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentBookViewing.name,
    "userIntentBookViewing(Lnz/co/fenrevel/property/viewingtimes/data/ViewingTimeUIData;)V",
    0
), Function1<ViewingTimeUIData, Any?> {

    /**
     * The receiver given at construction is cast on every call. A null receiver, or one of another
     * type, therefore makes invoke throw rather than the constructor.
     */
    override fun invoke(viewingTimeUIData: ViewingTimeUIData) {
        (receiver as PropertyListingViewModel).userIntentBookViewing(viewingTimeUIData)
    }
}
