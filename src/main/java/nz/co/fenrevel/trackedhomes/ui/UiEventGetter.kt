/*
 * Singleton property reference to TrackedHomesState.uiEvent, typed UIEvent by its descriptor;
 * get() returns the state's current value after casting the receiver.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object UiEventGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "uiEvent", "getUiEvent()Lnz/co/fenrevel/trackedhomes/ui/viewmodel/UIEvent;", 0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).uiEvent
    }
}
