/*
 * Exposes the uiEvent getter of ManageCollectionState as a property reference object that carries
 * the property's name and its JVM getter signature, which returns a UIEvent.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionState

@Instrumented
internal object UiEventProperty : PropertyReference1Impl(
    ManageCollectionState::class.java,
    "uiEvent",
    "getUiEvent()Lnz/co/fenrevel/watchlist/ui/managecollection/viewmodel/UIEvent;",
    0
) {
    /**
     * The receiver must be a ManageCollectionState; anything else throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ManageCollectionState).uiEvent
    }
}
