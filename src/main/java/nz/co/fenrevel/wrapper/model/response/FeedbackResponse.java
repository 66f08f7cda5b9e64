/*
 * Adds a status code and a feedback id to GenericResponse, with plain accessors and parceling
 * delegated to PaperParcelFeedbackResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FeedbackResponse extends GenericResponse implements Parcelable {

    /**
     * Both numeric fields are 0 until set.
     */
    private int statusCode;
    /**
     * Held as a double, which cannot represent every integer above 2^53; for example, 2^53 + 1
     * rounds to 2^53.
     */
    private double feedbackId;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public double getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(double feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<FeedbackResponse> CREATOR = PaperParcelFeedbackResponse.CREATOR;
}
