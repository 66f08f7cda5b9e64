/*
 * Parcels a PurchaseFeedback as eight values: three permission flags, the placed and received
 * FeedbackItem objects, the request text, the error description and a RequestError.
 * createFromParcel passes the flags and both feedback items to the constructor and applies the
 * other three values through setters. writeToParcel emits all eight in that same sequence.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelPurchaseFeedback {
  /**
   * One adapter instance serves both feedback items, with placed read and written first and
   * received second.
   */
  static final TypeAdapter<FeedbackItem> FEEDBACK_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PurchaseFeedback> CREATOR = new Parcelable.Creator<PurchaseFeedback>() {
    @Override
    public PurchaseFeedback createFromParcel(Parcel source) {
      // Booleans travel as ints: writeToParcel stores 1 for true and 0 for false, and only an
      // exact 1 reads back as true.
      boolean canCreate = source.readInt() == 1;
      boolean canEdit = source.readInt() == 1;
      boolean canDelete = source.readInt() == 1;
      FeedbackItem feedbackPlaced = FEEDBACK_ITEM_PARCELABLE_ADAPTER.readFromParcel(source);
      FeedbackItem feedbackReceived = FEEDBACK_ITEM_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Request, error description and error are not constructor arguments, so they are applied
      // after construction.
      PurchaseFeedback value = new PurchaseFeedback(canCreate, canEdit, canDelete, feedbackPlaced, feedbackReceived);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public PurchaseFeedback[] newArray(int size) {
      return new PurchaseFeedback[size];
    }
  };

  /**
   * Write order must mirror the reads, including placed before received and the string pair before
   * the error object.
   */
  static void writeToParcel(@NonNull PurchaseFeedback value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getCanCreate() ? 1 : 0);
    dest.writeInt(value.getCanEdit() ? 1 : 0);
    dest.writeInt(value.getCanDelete() ? 1 : 0);
    FEEDBACK_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getFeedbackPlaced(), dest, flags);
    FEEDBACK_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getFeedbackReceived(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
