/*
 * Bound zero-argument function object that forwards each invocation to onEmptyStateClick() on the
 * TrackedHomesViewModel given at construction.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class EmptyStateClickOne: FunctionReferenceImpl, Function0<Any?> {
    /**
     * If the bound receiver is not a TrackedHomesViewModel, the cast fails with ClassCastException
     * when invoke() runs, not here.
     */
    public constructor(boundReceiver: Any?) : super (
        0, boundReceiver, TrackedHomesViewModel::class.java, "onEmptyStateClick", "onEmptyStateClick()V", 0
    ) 

    override fun invoke() {
        (receiver as TrackedHomesViewModel).onEmptyStateClick()
    }
}
