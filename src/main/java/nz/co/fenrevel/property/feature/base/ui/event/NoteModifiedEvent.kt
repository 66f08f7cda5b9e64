/*
 * Signals that a listing's note was deleted or added; additions also carry the note id and text.
 */
package nz.co.fenrevel.property.feature.base.ui.event

sealed class NoteModifiedEvent(val listingId: String) {
    data class Deleted(private val id: String) : NoteModifiedEvent(id)
    data class Added(private val id: String,
                     val noteId: Int,
                     val note: String) : NoteModifiedEvent(id)
}
