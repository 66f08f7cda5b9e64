/*
 * Wraps the view model's create-collection action as a zero-argument function object. The view
 * model it calls is the receiver supplied at construction.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel

@Instrumented
internal class CreateCollectionFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ManageCollectionViewModel::class.java,
    "userIntentCreateCollection",
    "userIntentCreateCollection()V",
    0
), Function0<Any?> {
    /**
     * The receiver is cast on every call, so it must be a ManageCollectionViewModel or invocation
     * throws.
     */
    override fun invoke() {
        (receiver as ManageCollectionViewModel).userIntentCreateCollection()
    }
}
