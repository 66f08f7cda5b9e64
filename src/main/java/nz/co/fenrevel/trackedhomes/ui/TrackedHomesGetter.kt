/*
 * Singleton property reference to TrackedHomesState.trackedHomes, which its descriptor types as
 * chassis Async; get() casts the receiver to the state and returns that value.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object TrackedHomesGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "trackedHomes", "getTrackedHomes()Lnz/co/fenrevel/chassis/Async;", 0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).trackedHomes
    }
}
