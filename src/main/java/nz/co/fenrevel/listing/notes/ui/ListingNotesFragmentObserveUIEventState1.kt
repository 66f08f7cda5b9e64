/*
 * A reflective handle to ListingNotesState.notesMessage. get casts its receiver to
 * ListingNotesState, throws ClassCastException for any other receiver, and returns that state's
 * current notesMessage.
 */
package nz.co.fenrevel.listing.notes.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object ListingNotesFragmentObserveUIEventState1 : PropertyReference1Impl(
        /* owner = */ ListingNotesState::class.java,
        /* name = */ "notesMessage",
        /* signature = */ "getNotesMessage()Lnz/co/fenrevel/chassis/Async;",
        /* flags = */ 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListingNotesState).notesMessage
    }

}
