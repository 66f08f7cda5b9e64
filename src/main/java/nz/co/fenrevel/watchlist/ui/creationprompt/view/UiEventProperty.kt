/*
 * Reads uiEvent from a WatchlistCreationPromptState through one shared property reference object.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptState

internal object UiEventProperty :
    PropertyReference1Impl(
        WatchlistCreationPromptState::class.java,
        "uiEvent",
        "getUiEvent()Lnz/co/fenrevel/watchlist/ui/creationprompt/viewmodel/UIEvent;",
        0
    ) {
    /**
     * Any receiver that isn't a WatchlistCreationPromptState, null included, fails the cast and
     * throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as WatchlistCreationPromptState).uiEvent
}
