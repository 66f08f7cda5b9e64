/*
 * Function object bound to a TrackedHomesViewModel that forwards each clicked TrackedHome to
 * onTrackedHomeClick, so the view model method can be passed where a (TrackedHome) -> Any? is
 * expected.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class TrackedHomeClickHandler: FunctionReferenceImpl, Function1<TrackedHome, Any?> {
    /**
     * Arity 1 and the one-parameter descriptor keep this reference consistent with Function1.
     */
    public constructor(boundReceiver: Any?) : super (
        1, boundReceiver, TrackedHomesViewModel::class.java, "onTrackedHomeClick", "onTrackedHomeClick(Lnz/co/fenrevel/propertytrackhome/data/model/TrackedHome;)V", 0
    ) 

    override fun invoke(trackedHome: TrackedHome) {
        (receiver as TrackedHomesViewModel).onTrackedHomeClick(trackedHome)
    }
}
