/*
 * Converts a BookingResponse to and from an Android Parcel. It mixes ints, a float, nullable
 * strings, and two optional DocumentType values that share one enum adapter. writeToParcel fixes
 * the byte order and CREATOR reads the same sequence back before setting each field on a new
 * BookingResponse. Any change to one method's sequence must be copied in the other, or values
 * later in the parcel are read from the wrong position.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.DocumentType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
/* package */ final class PaperParcelBookingResponse {

  /**
   * One enum adapter serves both the consignment document type and the label type.
   */
  static final TypeAdapter<DocumentType> DOCUMENT_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(DocumentType.class);

  /* package */ static void writeToParcel(
      @NonNull BookingResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // The success flag is stored as 1 or 0. On read, only 1 counts as true.
    int tmpSuccess = $this$writeToParcel.isSuccess() ? 1 : 0;
    dest.writeInt(tmpSuccess);
    // The shipping id is a plain int written second, right after the success flag.
    dest.writeInt($this$writeToParcel.getFenreVelShippingId());
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getExternalReferenceId(), dest,
        flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getConsignmentDocument(), dest,
        flags);
    // writeNullable lets a missing consignment document type be written as absent rather than
    // failing. readNullable at the matching position then gives back null.
    Utils.writeNullable($this$writeToParcel.getConsignmentDocumentType(), dest, flags,
        DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getLabel(), dest, flags);
    // Same nullable handling for the label type, which comes after the label string.
    Utils.writeNullable($this$writeToParcel.getLabelType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    // The minimum top-up is a float here, so CREATOR must use readFloat at this position, not
    // readDouble.
    dest.writeFloat($this$writeToParcel.getMinimumTopUpRequired());
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getBookingName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDescription(), dest, flags);
    // The status code is the final value; CREATOR reads it last.
    dest.writeInt($this$writeToParcel.getStatusCode());
  }

  @NonNull
  /* package */ static final Parcelable.Creator<BookingResponse> CREATOR =
      new Parcelable.Creator<BookingResponse>() {
        @Override
        public BookingResponse createFromParcel(Parcel in) {
          // Comparing with 1 turns the stored 1 or 0 back into a boolean.
          boolean success = in.readInt() == 1;
          int fenreVelShippingId = in.readInt();
          String externalReferenceId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String consignmentDocument = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Gives null when the writer marked the document type absent; otherwise it gives the
          // enum constant.
          DocumentType consignmentDocumentType =
              Utils.readNullable(in,
              DOCUMENT_TYPE_ENUM_ADAPTER);
          String label = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          DocumentType labelType =
              Utils.readNullable(in,
              DOCUMENT_TYPE_ENUM_ADAPTER);
          // Read as a float to match the width written by writeFloat.
          float minimumTopUpRequired = in.readFloat();
          String bookingName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          int statusCode = in.readInt();
          // Every field is read first, then a blank response is filled through setters.
          BookingResponse $this$createFromParcel = new BookingResponse();
          $this$createFromParcel.setSuccess(success);
          $this$createFromParcel.setFenreVelShippingId(fenreVelShippingId);
          $this$createFromParcel.setExternalReferenceId(externalReferenceId);
          $this$createFromParcel.setConsignmentDocument(consignmentDocument);
          $this$createFromParcel.setConsignmentDocumentType(consignmentDocumentType);
          $this$createFromParcel.setLabel(label);
          $this$createFromParcel.setLabelType(labelType);
          $this$createFromParcel.setMinimumTopUpRequired(minimumTopUpRequired);
          $this$createFromParcel.setBookingName(bookingName);
          $this$createFromParcel.setDescription(description);
          $this$createFromParcel.setStatusCode(statusCode);
          return $this$createFromParcel;
        }

        @Override
        public BookingResponse[] newArray(int size) {
          return new BookingResponse[size];
        }
      };

}
