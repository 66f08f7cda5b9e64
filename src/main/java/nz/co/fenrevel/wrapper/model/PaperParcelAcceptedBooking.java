/*
 * Writes and reads an AcceptedBooking field by field through a Parcel, using shared adapters for
 * the enum and nested Parcelable fields. writeToParcel and createFromParcel walk the same 23
 * fields in the same order. The parcel stores no field names, so adding, removing or moving one
 * step on a single side shifts every later value. Booleans travel as ints 1 or 0, the three prices
 * as floats, and the minimum top-up amount as a double.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelAcceptedBooking {

  /**
   * One adapter serves both DocumentType fields. They go through Utils.writeNullable and
   * readNullable, so each read must pair with the matching nullable write.
   */
  static final TypeAdapter<DocumentType> DOCUMENT_TYPE_ENUM_ADAPTER = new EnumAdapter<>(DocumentType.class);

  /**
   * Tracking and Carrier go through their adapters directly, not through the Utils nullable
   * helpers that the enum fields use.
   */
  static final TypeAdapter<Tracking> TRACKING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Carrier> CARRIER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull static final Parcelable.Creator<AcceptedBooking> CREATOR = new Parcelable.Creator<AcceptedBooking>() {
    @Override
    public AcceptedBooking createFromParcel(Parcel parcel) {
      // The object is built empty and then filled through setters, so the order of the setter
      // calls is the read order and must mirror writeToParcel.
      AcceptedBooking value = new AcceptedBooking();
      value.setExternalReferenceId(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setConsignmentDocument(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      // Pairs with Utils.writeNullable at the third write step. Reading this field with the plain
      // enum adapter instead would consume the wrong bytes.
      value.setConsignmentDocumentType(Utils.<DocumentType>readNullable(parcel, DOCUMENT_TYPE_ENUM_ADAPTER));
      value.setLabel(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setLabelType(Utils.<DocumentType>readNullable(parcel, DOCUMENT_TYPE_ENUM_ADAPTER));
      value.setDeliveryInstructions(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setPickupInstructions(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setTracking(TRACKING_PARCELABLE_ADAPTER.readFromParcel(parcel));
      // Any int other than 1 becomes false, which matches the 1/0 encoding written for
      // willPrintLabel.
      value.setWillPrintLabel(parcel.readInt() == 1);
      value.setExternalTrackingUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setBookingName(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      // Three floats in a row (total, base, tax) are followed by an int currency. Each read width
      // must match its write, or every later field is misread.
      value.setTotalPrice(parcel.readFloat());
      value.setBasePrice(parcel.readFloat());
      value.setTax(parcel.readFloat());
      value.setCurrency(parcel.readInt());
      value.setDeliveryMethod(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setMinimumETA(parcel.readInt());
      value.setMaximumETA(parcel.readInt());
      value.setIsGuaranteed(parcel.readInt() == 1);
      value.setCanBookWithAccount(parcel.readInt() == 1);
      value.setCarrier(CARRIER_PARCELABLE_ADAPTER.readFromParcel(parcel));
      value.setRequiresSellerToPrintLabel(parcel.readInt() == 1);
      // This is the only double and the last read. It matches the final writeDouble, so a new
      // field should be appended after it on both sides.
      value.setMinimumTopUpAmount(parcel.readDouble());
      return value;
    }

    @Override
    public AcceptedBooking[] newArray(int size) {
      return new AcceptedBooking[size];
    }
  };

  /**
   * The flags value is passed unchanged to every adapter call, so the nested Tracking and Carrier
   * values get the same flags as the outer booking.
   */
  static void writeToParcel(@NonNull AcceptedBooking value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalReferenceId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConsignmentDocument(), dest, flags);
    Utils.writeNullable(value.getConsignmentDocumentType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    Utils.writeNullable(value.getLabelType(), dest, flags, DOCUMENT_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryInstructions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPickupInstructions(), dest, flags);
    TRACKING_PARCELABLE_ADAPTER.writeToParcel(value.getTracking(), dest, flags);
    // true is written as 1 and false as 0. The reader compares with 1, so this step and its read
    // must stay at the same position.
    dest.writeInt(value.willPrintLabel() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalTrackingUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBookingName(), dest, flags);
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    dest.writeInt(value.getCurrency());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    dest.writeInt(value.canBookWithAccount() ? 1 : 0);
    // The carrier is written second to last, just before the label-printing flag and the top-up
    // amount, mirroring the setCarrier read.
    CARRIER_PARCELABLE_ADAPTER.writeToParcel(value.getCarrier(), dest, flags);
    dest.writeInt(value.requiresSellerToPrintLabel() ? 1 : 0);
    dest.writeDouble(value.getMinimumTopUpAmount());
  }
}
