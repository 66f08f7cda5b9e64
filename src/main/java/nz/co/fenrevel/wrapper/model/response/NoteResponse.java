/*
 * Holds a note result: its id, its text and the linked offer id, with a success flag and
 * description. It inherits from RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * NoteResponse as the API returns it; parcelled by PaperParcelNoteResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class NoteResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<NoteResponse> CREATOR = PaperParcelNoteResponse.CREATOR;

    /**
     * Integer rather than int, so an absent id stays null instead of becoming 0; unboxing a null
     * value into an int throws a NullPointerException.
     */
    protected Integer noteId;
    protected String text;
    /**
     * Also boxed, so null means no offer id was given, which stays distinct from an offer id of 0.
     */
    protected Integer offerId;
    protected boolean success;
    protected String description;

    public Integer getNoteId() { return noteId; }
    public void setNoteId(Integer noteId) { this.noteId = noteId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Integer getOfferId() { return offerId; }
    public void setOfferId(Integer offerId) { this.offerId = offerId; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelNoteResponse.writeToParcel(this, dest, flags);
    }
}
