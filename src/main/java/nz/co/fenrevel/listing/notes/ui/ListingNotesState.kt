/*
 * Holds the latest note-operation outcome as UI state, starting Uninitialized until a save or
 * delete runs.
 */
package nz.co.fenrevel.listing.notes.ui

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

data class ListingNotesState(val notesMessage: Async<ListingNotesMessaging> = Async.Uninitialized): ChassisState
