/*
 * Wraps TrackedHomesViewModel.deleteTrackedProperty as a two-argument function object bound to one
 * view model, so UI code can pass it as a (String, String?) callback.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class DeleteTrackedPropertyHandler: FunctionReferenceImpl, Function2<String, String?, Any?> {
    /**
     * Arity 2 and the descriptor with two String parameters must agree with the Function2 type;
     * the bound receiver is kept and cast on each invoke().
     */
    public constructor(boundReceiver: Any?) : super (
        2, boundReceiver, TrackedHomesViewModel::class.java, "deleteTrackedProperty", "deleteTrackedProperty(Ljava/lang/String;Ljava/lang/String;)V", 0
    ) 

    /**
     * otherId may be null and is forwarded unchanged.
     */
    override fun invoke(propertyId: String, otherId: String?) {
        (receiver as TrackedHomesViewModel).deleteTrackedProperty(propertyId, otherId)
    }
}
