/*
 * Exposes the collectionsResponse getter of ManageCollectionState as a property reference object
 * that carries the property's name and its JVM getter signature, which returns an Async.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionState

@Instrumented
internal object CollectionsResponseProperty : PropertyReference1Impl(
    ManageCollectionState::class.java,
    "collectionsResponse",
    "getCollectionsResponse()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    /**
     * The receiver must be a ManageCollectionState; anything else throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ManageCollectionState).collectionsResponse
    }
}
