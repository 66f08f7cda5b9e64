/*
 * Singleton property reference to TrackedHomesState.collapsedGroups; get() casts its receiver to
 * that state, so passing any other object throws ClassCastException.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object CollapsedGroupsGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "collapsedGroups", "getCollapsedGroups()Ljava/util/List;", 0,
) {
    /**
     * Returns the current field value as Any? to fit the property reference contract.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).collapsedGroups
    }
}
