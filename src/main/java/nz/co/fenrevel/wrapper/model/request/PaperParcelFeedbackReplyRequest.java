/*
 * Moves a FeedbackReplyRequest through an Android Parcel as an int feedback id followed by the
 * reply text, and rebuilds it through its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFeedbackReplyRequest {
  @NonNull
  static final Parcelable.Creator<FeedbackReplyRequest> CREATOR = new Parcelable.Creator<FeedbackReplyRequest>() {
    @Override
    public FeedbackReplyRequest createFromParcel(Parcel source) {
      // feedbackId is a primitive int, so it is written and read raw with no null marker. It must
      // be read before the text because writeToParcel puts it first.
      int feedbackId = source.readInt();
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      FeedbackReplyRequest request =
          new FeedbackReplyRequest(feedbackId, text);
      return request;
    }

    @Override
    public FeedbackReplyRequest[] newArray(int size) {
      return new FeedbackReplyRequest[size];
    }
  };

  static void writeToParcel(@NonNull FeedbackReplyRequest value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getFeedbackId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
  }
}
