/*
 * Singleton property reference reading TrackedHomesState.focusOnPropertyId, a String per its
 * descriptor; get() returns whatever the state holds and throws ClassCastException for receivers
 * that are not TrackedHomesState.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object FocusOnPropertyIdGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "focusOnPropertyId", "getFocusOnPropertyId()Ljava/lang/String;", 0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).focusOnPropertyId
    }
}
