/*
 * Holds the one message the notes screen shows; it stays uninitialized until a save or delete
 * starts.
 */
package nz.co.fenrevel.property.notes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class PropertyNotesState(
    val notesMessage: Async<PropertyNotesMessaging> = Async.Uninitialized
) : ChassisState
