/*
 * Binds a WatchlistCreationPromptViewModel into a no-argument function reference whose invocation
 * calls userIntentJustShare on it.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel

internal class UserIntentJustShareFunction(receiver: WatchlistCreationPromptViewModel) :
    () -> Any?,
    FunctionReferenceImpl(
        0,
        receiver,
        WatchlistCreationPromptViewModel::class.java,
        "userIntentJustShare",
        "userIntentJustShare()V",
        0
    ) {
    override fun invoke() {
        callViewModel()
    }

    /**
     * The receiver is cast back to the view model on every call, so binding any other type fails
     * here.
     */
    fun callViewModel() {
        (this.receiver as WatchlistCreationPromptViewModel).userIntentJustShare()
    }
}
