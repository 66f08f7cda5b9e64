/*
 * Moves a NoteResponse into and out of a Parcel. The note's own values come first: the nullable
 * note id, the text and the nullable offer id. After them comes the same status block the other
 * response parcels use: success as an int, then the description, request and error description,
 * then the RequestError. createFromParcel reads each value in the order writeToParcel wrote it and
 * passes them into a new NoteResponse through its setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("deprecation")
final class PaperParcelNoteResponse {
  // No creator given: the error is read and written as a generic Parcelable
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<NoteResponse> CREATOR = new Parcelable.Creator<NoteResponse>() {
    @Override
    public NoteResponse createFromParcel(Parcel parcel) {
      // The ids are boxed Integers written with writeNullable, so a missing id comes back as null
      // instead of 0.
      Integer noteId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer offerId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);

      // The status block starts here; 1 means success, and any other int becomes false.
      boolean success = parcel.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      NoteResponse propertyNoteResponse = new NoteResponse();
      propertyNoteResponse.setNoteId(noteId);
      propertyNoteResponse.setText(text);
      propertyNoteResponse.setOfferId(offerId);

      propertyNoteResponse.setSuccess(success);
      propertyNoteResponse.setDescription(description);
      propertyNoteResponse.setRequest(request);
      propertyNoteResponse.setErrorDescription(errorDescription);
      propertyNoteResponse.setError(error);

      return propertyNoteResponse;
    }

    @Override
    public NoteResponse[] newArray(int size) {
      return new NoteResponse[size];
    }
  };

  static void writeToParcel(NoteResponse object, Parcel dest, int flags) {
    Utils.writeNullable(object.getNoteId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getText(), dest, flags);
    Utils.writeNullable(object.getOfferId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);

    // Must stay after the offer id, to mirror the read side, where readInt for success follows the
    // second readNullable.
    dest.writeInt(object.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(object.getError(), dest, flags);
  }
}
