/*
 * Holds the single pending UI event, starting with none pending.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

import nz.co.fenrevel.chassis.ChassisState

data class WatchlistCreationPromptState(
    val uiEvent: UIEvent = UIEvent.Uninitialized
) : ChassisState
