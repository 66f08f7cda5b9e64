/*
 * Converts a ComplaintSubject to and from an Android Parcel, one field at a time. writeToParcel
 * appends the subject id, description, request and error description as strings, then the
 * RequestError through a parcelable adapter. CREATOR reads the same five values back in the same
 * order and fills a new object through its setters. The two sides share the field order as an
 * unwritten format. Adding, removing or reordering a field in one method but not the other shifts
 * every later read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelComplaintSubject {

    /**
     * Both the reader and the writer use this adapter, so the RequestError is encoded the same way
     * on each side. It is built with no creator argument.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    @NonNull
    static final Parcelable.Creator<ComplaintSubject> CREATOR = new Parcelable.Creator<ComplaintSubject>() {
        @Override
        public ComplaintSubject createFromParcel(Parcel source) {
            String subjectId =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String description =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String request =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String errorDescription =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            RequestError error =
                    REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
            // The object is created and filled only after all five reads succeed, so an exception
            // during reading never yields a partly set ComplaintSubject.
            ComplaintSubject value = new ComplaintSubject();
            value.setSubjectId(subjectId);
            value.setDescription(description);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);
            return value;
        }

        @Override
        public ComplaintSubject[] newArray(int size) {
            return new ComplaintSubject[size];
        }
    };

    static void writeToParcel(@NonNull ComplaintSubject value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubjectId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
