/*
 * Wraps the view model's toggle-watchlist action as a one-argument function object that takes a
 * ManageCollectionUIData. Its metadata names the owner class, the method and the JVM signature.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel

@Instrumented
internal class ToggleWatchlistFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ManageCollectionViewModel::class.java,
    "userIntentToggleWatchlist",
    "userIntentToggleWatchlist(Lnz/co/fenrevel/watchlist/ui/managecollection/view/data/ManageCollectionUIData;)V",
    0
), Function1<ManageCollectionUIData, Any?> {
    /**
     * Forwards the UI data unchanged to the bound receiver, which must be a
     * ManageCollectionViewModel or the cast throws.
     */
    override fun invoke(uiData: ManageCollectionUIData) {
        (receiver as ManageCollectionViewModel).userIntentToggleWatchlist(uiData)
    }
}
