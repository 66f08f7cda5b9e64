/*
 * Parcels a FeedbackUpdateRequest as feedback type, text and feedback id, and the CREATOR reads
 * the same three values in that order before calling the three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFeedbackUpdateRequest {
  @NonNull
  static final Parcelable.Creator<FeedbackUpdateRequest> CREATOR = new Parcelable.Creator<FeedbackUpdateRequest>() {
    @Override
    public FeedbackUpdateRequest createFromParcel(Parcel source) {
      int feedbackType = source.readInt();
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // This second int is the feedback id, not the type. The two ints are told apart only by
      // position, so swapping their order in one method alone would silently exchange them without
      // any error.
      int feedbackId = source.readInt();

      FeedbackUpdateRequest request =
          new FeedbackUpdateRequest(feedbackType, text, feedbackId);
      return request;
    }

    @Override
    public FeedbackUpdateRequest[] newArray(int size) {
      return new FeedbackUpdateRequest[size];
    }
  };

  static void writeToParcel(@NonNull FeedbackUpdateRequest value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getFeedbackType());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    dest.writeInt(value.getFeedbackId());
  }
}
