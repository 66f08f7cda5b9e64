/*
 * Marshals AbTestingFeaturesResponse to and from a Parcel field by field. writeToParcel writes the
 * feature list, success flag, description, request, error description and error. CREATOR reads
 * them back in the same order, builds the object through its list constructor, then applies the
 * rest through setters. Both sides share one layout with no field tags, so they must change
 * together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.AbTestingFeature;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAbTestingFeaturesResponse {

    static final TypeAdapter<AbTestingFeature> AB_TESTING_FEATURE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Wraps the per-feature adapter so a whole list is written or read in one call.
     */
    static final TypeAdapter<List<AbTestingFeature>> AB_TESTING_FEATURE_LIST_ADAPTER = new ListAdapter<>(AB_TESTING_FEATURE_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
        = new ParcelableAdapter<>(null);

    @NonNull
    static final Parcelable.Creator<AbTestingFeaturesResponse> CREATOR =
        new Parcelable.Creator<AbTestingFeaturesResponse>() {
            @NonNull
            @Override
            public AbTestingFeaturesResponse createFromParcel(@NonNull Parcel source) {
                // Each read takes the next value in the parcel, so this sequence must mirror the
                // writer exactly; swapping two reads would shift every later field.
                List<AbTestingFeature> abTestingFeatures = AB_TESTING_FEATURE_LIST_ADAPTER.readFromParcel(source);
                // The writer stores 1 for true and 0 for false; any value other than 1 reads as
                // false.
                boolean success = (source.readInt() == 1);
                String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

                // The list goes through the constructor, and the inherited fields are applied
                // afterwards through setters.
                AbTestingFeaturesResponse value = new AbTestingFeaturesResponse(abTestingFeatures);
                value.setSuccess(success);
                value.setDescription(description);
                value.setRequest(request);
                value.setErrorDescription(errorDescription);
                value.setError(error);
                return value;
            }

            @NonNull
            @Override
            public AbTestingFeaturesResponse[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new AbTestingFeaturesResponse[size];
            }
        };

    static void writeToParcel(
        @NonNull AbTestingFeaturesResponse value,
        @NonNull Parcel dest,
        int flags
    ) {
        AB_TESTING_FEATURE_LIST_ADAPTER.writeToParcel(value.getAbTestingFeatures(), dest, flags);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
