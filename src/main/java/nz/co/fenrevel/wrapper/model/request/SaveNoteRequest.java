/*
 * Mutable, with setters only and no constructor arguments, so it is filled step by step and never
 * read back here.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for saving a member's note on a listing; a note id that is null or not positive
 * creates a new note, any other updates that note.
 */
@Instrumented
public class SaveNoteRequest {
    /**
     * Boxed, so it can hold null, which an int could not.
     */
    private Integer noteId;
    private String listingId;
    private String text;

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
