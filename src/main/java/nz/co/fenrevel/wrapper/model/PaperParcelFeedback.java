/*
 * Parcels one page of feedback and rebuilds a Feedback by reading back the same sequence. The page
 * holds paging counts, a nullable list of feedback items, a summary count object and the
 * request/error details. Items and the count object are written by their own Parcelable
 * implementations through the shared adapters, so this code only decides where each piece sits in
 * the stream.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFeedback {
  static final TypeAdapter<FeedbackItem> FEEDBACK_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps the item adapter for lists. It is used only with the nullable helpers, which keeps a
   * null item list apart from an empty one.
   */
  static final TypeAdapter<List<FeedbackItem>> FEEDBACK_ITEM_LIST_ADAPTER =
      new ListAdapter<>(FEEDBACK_ITEM_PARCELABLE_ADAPTER);

  static final TypeAdapter<FeedbackCount> FEEDBACK_COUNT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
    @Override
    public Feedback createFromParcel(Parcel in) {
      int totalCount = in.readInt();
      int page = in.readInt();
      int pageSize = in.readInt();
      List<FeedbackItem> feedbackItems = Utils.readNullable(in, FEEDBACK_ITEM_LIST_ADAPTER);
      // Unlike the item list, the count object is read directly through its adapter without the
      // nullable helper. writeToParcel writes it the same way, which keeps the two sides aligned.
      FeedbackCount feedbackCount = FEEDBACK_COUNT_PARCELABLE_ADAPTER.readFromParcel(in);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

      // The Feedback is filled through setters only after all eight values have been read.
      Feedback feedback = new Feedback();
      feedback.setTotalCount(totalCount);
      feedback.setPage(page);
      feedback.setPageSize(pageSize);
      feedback.setFeedbackItems(feedbackItems);
      feedback.setFeedbackCount(feedbackCount);
      feedback.setRequest(request);
      feedback.setErrorDescription(errorDescription);
      feedback.setError(error);

      return feedback;
    }

    @Override
    public Feedback[] newArray(int size) {
      return new Feedback[size];
    }
  };

  static void writeToParcel(@NonNull Feedback target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getTotalCount());
    dest.writeInt(target.getPage());
    dest.writeInt(target.getPageSize());
    Utils.writeNullable(target.getFeedbackItems(), dest, flags, FEEDBACK_ITEM_LIST_ADAPTER);
    FEEDBACK_COUNT_PARCELABLE_ADAPTER.writeToParcel(target.getFeedbackCount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
