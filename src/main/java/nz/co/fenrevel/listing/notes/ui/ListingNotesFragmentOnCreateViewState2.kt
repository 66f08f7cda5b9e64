/*
 * Property reference object for ListingNotesState.notesMessage. get casts the receiver to
 * ListingNotesState, so any other receiver type throws ClassCastException, and then returns that
 * receiver's notesMessage value.
 */
package nz.co.fenrevel.listing.notes.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object ListingNotesFragmentOnCreateViewState2 : PropertyReference1Impl(
        /* owner = */ ListingNotesState::class.java,
        /* name = */ "notesMessage",
        /* signature = */ "getNotesMessage()Lnz/co/fenrevel/chassis/Async;",
        /* flags = */ 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListingNotesState).notesMessage
    }

}
