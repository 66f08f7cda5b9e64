/*
 * Parcels a FavouritesUpdateResponse and reads it back. Unlike the other helpers in this package,
 * it reads and assigns the first six values directly through the object's fields: searchId,
 * response, saved, removed, favouriteType and label. Only request, errorDescription and error go
 * through getters and setters. Those fields must therefore stay visible within this package. The
 * order in the parcel is two strings, two boolean ints, the favouriteType int, label, and then the
 * three shared error values.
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
final class PaperParcelFavouritesUpdateResponse {
    /**
     * Shared by both directions so that the nested error is written and read by the same adapter.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<FavouritesUpdateResponse> CREATOR =
            new Parcelable.Creator<FavouritesUpdateResponse>() {
                @Override
                @NonNull
                public FavouritesUpdateResponse createFromParcel(@NonNull Parcel source) {
                    // searchId and response are the first two strings, in that order, on both
                    // sides.
                    String searchId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String response = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    // saved and removed are two separate ints, and each is true only when it reads
                    // exactly 1. Both can come back true if both were written true.
                    int saved = source.readInt();
                    boolean saved_1 = saved == 1;
                    int removed = source.readInt();
                    boolean removed_1 = removed == 1;
                    // favouriteType is an int copied unchanged, not a boolean, so any number,
                    // including a negative one, comes back exactly as written.
                    int favouriteType = source.readInt();
                    String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    FavouritesUpdateResponse favouritesUpdateResponse = new FavouritesUpdateResponse();
                    // These six values are assigned directly to fields, so no setter runs for
                    // them.
                    favouritesUpdateResponse.searchId = searchId;
                    favouritesUpdateResponse.response = response;
                    favouritesUpdateResponse.saved = saved_1;
                    favouritesUpdateResponse.removed = removed_1;
                    favouritesUpdateResponse.favouriteType = favouriteType;
                    favouritesUpdateResponse.label = label;
                    favouritesUpdateResponse.setRequest(request);
                    favouritesUpdateResponse.setErrorDescription(errorDescription);
                    favouritesUpdateResponse.setError(error);
                    return favouritesUpdateResponse;
                }

                @Override
                @NonNull
                public FavouritesUpdateResponse[] newArray(int size) {
                    return new FavouritesUpdateResponse[size];
                }
            };

    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(
            @NonNull FavouritesUpdateResponse value,
            @NonNull Parcel parcel,
            int flags) {
        String searchId = value.searchId;
        StaticAdapters.STRING_ADAPTER.writeToParcel(searchId, parcel, flags);
        String response = value.response;
        StaticAdapters.STRING_ADAPTER.writeToParcel(response, parcel, flags);
        // Worked example: if saved is true and removed is false, 1 is written and then 0; the read
        // side turns them back into true and false.
        boolean saved = value.saved;
        int saved_1 = saved ? 1 : 0;
        parcel.writeInt(saved_1);
        boolean removed = value.removed;
        int removed_1 = removed ? 1 : 0;
        parcel.writeInt(removed_1);
        int favouriteType = value.favouriteType;
        // favouriteType is written raw, between removed and label, matching its read position.
        parcel.writeInt(favouriteType);
        String label = value.label;
        StaticAdapters.STRING_ADAPTER.writeToParcel(label, parcel, flags);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object is the last value and is read last in createFromParcel.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
