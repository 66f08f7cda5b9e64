/*
 * Parcels a JobProfileCreateRequest as two strings, the key followed by the saved document id, and
 * rebuilds it through its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelJobProfileCreateRequest {
  @NonNull
  static final Parcelable.Creator<JobProfileCreateRequest> CREATOR = new Parcelable.Creator<JobProfileCreateRequest>() {
    @Override
    public JobProfileCreateRequest createFromParcel(Parcel source) {
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both fields are Strings, so only their position separates them. Reading them in a
      // different order than writeToParcel writes them would swap the key and the document id
      // without any failure.
      String savedDocumentId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      JobProfileCreateRequest request =
          new JobProfileCreateRequest(key, savedDocumentId);
      return request;
    }

    @Override
    public JobProfileCreateRequest[] newArray(int size) {
      return new JobProfileCreateRequest[size];
    }
  };

  static void writeToParcel(@NonNull JobProfileCreateRequest value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSavedDocumentId(), dest, flags);
  }
}
