/*
 * One-argument function object bound to a TrackedHomesViewModel; calling it with a PropertyCard
 * forwards that card to onMyHomeClick, so the view model method can serve as a (PropertyCard) ->
 * Any? click callback.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class MyHomeClickHandler: FunctionReferenceImpl, Function1<PropertyCard, Any?> {
    /**
     * Arity 1 matches the Function1 parameter count.
     */
    public constructor(boundReceiver: Any?) : super (
        1, boundReceiver, TrackedHomesViewModel::class.java, "onMyHomeClick", "onMyHomeClick(Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCard;)V", 0
    ) 

    override fun invoke(card: PropertyCard) {
        (receiver as TrackedHomesViewModel).onMyHomeClick(card)
    }
}
