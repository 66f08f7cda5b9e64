/*
 * Same behaviour as EmptyStateClickOne: a zero-argument function object bound to a
 * TrackedHomesViewModel that calls onEmptyStateClick() each time it is invoked.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class EmptyStateClickTwo: FunctionReferenceImpl, Function0<Any?> {
    /**
     * Arity 0 and the "onEmptyStateClick()V" descriptor describe a no-argument void method,
     * matching Function0.
     */
    public constructor(boundReceiver: Any?) : super (
        0, boundReceiver, TrackedHomesViewModel::class.java, "onEmptyStateClick", "onEmptyStateClick()V", 0
    ) 

    override fun invoke() {
        (receiver as TrackedHomesViewModel).onEmptyStateClick()
    }
}
