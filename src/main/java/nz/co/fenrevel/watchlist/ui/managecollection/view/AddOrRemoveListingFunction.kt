/*
 * Wraps the view model's add-or-remove-listing action as a one-argument function object that UI
 * code can pass around as a callback. Its metadata records arity 1, the owner class, the method
 * name and the JVM signature.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel

@Instrumented
internal class AddOrRemoveListingFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ManageCollectionViewModel::class.java,
    "userIntentAddOrRemoveListingFromCollection",
    "userIntentAddOrRemoveListingFromCollection(Lnz/co/fenrevel/watchlist/ui/managecollection/view/data/ManageCollectionUIData;)V",
    0
), Function1<ManageCollectionUIData, Any?> {
    /**
     * The bound receiver is cast on every call, so binding any object other than a
     * ManageCollectionViewModel fails with a ClassCastException when the function is invoked, not
     * when it is constructed.
     */
    override fun invoke(collectionUIData: ManageCollectionUIData) {
        (receiver as ManageCollectionViewModel).userIntentAddOrRemoveListingFromCollection(collectionUIData)
    }
}
