/*
 * Every field is nullable and defaults to null, but only noteId and text are publicly readable and
 * only noteId can be reassigned.
 */
package nz.co.fenrevel.listing.notes.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NoteResponse(
    private val success: Boolean? = null,
    private val description: String? = null,
    var noteId: Int? = null,
    val text: String? = null,
    private val offerId: Int? = null
)
