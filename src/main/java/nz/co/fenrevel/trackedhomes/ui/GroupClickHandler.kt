package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

/**
 * Bound reference to onGroupClick; the arity of 2 and the descriptor (String, boolean) must match
 * Function2<String, Boolean, Any?>.
 */
@Instrumented
internal class GroupClickHandler: FunctionReferenceImpl, Function2<String, Boolean, Any?> {
    public constructor(boundReceiver: Any?) : super (
        2, boundReceiver, TrackedHomesViewModel::class.java, "onGroupClick", "onGroupClick(Ljava/lang/String;Z)V", 0
    ) 

    /**
     * Arguments are passed through unchanged in the same order.
     */
    override fun invoke(group: String, collapsed: Boolean) {
        (receiver as TrackedHomesViewModel).onGroupClick(group, collapsed)
    }
}
