/*
 * Writes a FeedbackResponse into an Android Parcel and rebuilds it from one. The parcel holds the
 * status code as an int and the feedback id as a double. Next come the success flag as an int,
 * then description, request, errorDescription and the error object. createFromParcel reads them
 * back in that order before filling a new response through its setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFeedbackResponse {
    /**
     * Both directions use this adapter, so the nested error keeps one format.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<FeedbackResponse> CREATOR =
            new Parcelable.Creator<FeedbackResponse>() {
                @Override
                @NonNull
                public FeedbackResponse createFromParcel(@NonNull Parcel source) {
                    // The status code is the first value written, so it must be the first value
                    // read.
                    int statusCode = source.readInt();
                    // feedbackId is a double and must be read with readDouble. An int read here
                    // would consume only part of its eight bytes and misalign every later field.
                    double feedbackId = source.readDouble();
                    int success = source.readInt();
                    // Only a stored 1 becomes true.
                    boolean success_1 = success == 1;
                    String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    FeedbackResponse feedbackResponse = new FeedbackResponse();
                    feedbackResponse.setStatusCode(statusCode);
                    feedbackResponse.setFeedbackId(feedbackId);
                    feedbackResponse.setSuccess(success_1);
                    feedbackResponse.setDescription(description);
                    feedbackResponse.setRequest(request);
                    feedbackResponse.setErrorDescription(errorDescription);
                    feedbackResponse.setError(error);
                    return feedbackResponse;
                }

                @Override
                @NonNull
                public FeedbackResponse[] newArray(int size) {
                    return new FeedbackResponse[size];
                }
            };

    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(
            @NonNull FeedbackResponse value,
            @NonNull Parcel parcel,
            int flags) {
        int statusCode = value.getStatusCode();
        parcel.writeInt(statusCode);
        double feedbackId = value.getFeedbackId();
        // The id is written as a double, so a whole-number id such as 42 comes back as 42.0.
        parcel.writeDouble(feedbackId);
        boolean success = value.isSuccess();
        int success_1 = success ? 1 : 0;
        // Worked example: if isSuccess is true, 1 is written; if false, 0 is written.
        parcel.writeInt(success_1);
        String description = value.getDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(description, parcel, flags);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object ends the layout, after the three strings.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
