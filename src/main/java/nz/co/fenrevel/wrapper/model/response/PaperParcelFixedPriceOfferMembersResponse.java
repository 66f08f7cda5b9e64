/*
 * Parcels a FixedPriceOfferMembersResponse, which holds two member lists, watchers and bidders,
 * plus the success flag, the description and the shared error values. Both lists go through one
 * MEMBER_LIST_ADAPTER, so nothing in the parcel tells them apart except their position.
 * createFromParcel reads watchers first and bidders second, matching writeToParcel; reversing this
 * in one method only would swap the two lists without any error.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Member;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFixedPriceOfferMembersResponse {
    /**
     * Element adapter for Member. It is declared before the list adapter that wraps it, because
     * static fields initialise in textual order.
     */
    static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * A single list adapter instance serves both watchers and bidders.
     */
    static final TypeAdapter<List<Member>> MEMBER_LIST_ADAPTER =
            new ListAdapter<>(MEMBER_PARCELABLE_ADAPTER);

    /**
     * Shared by both directions for the nested error object.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<FixedPriceOfferMembersResponse> CREATOR =
            new Parcelable.Creator<FixedPriceOfferMembersResponse>() {
                @Override
                @NonNull
                public FixedPriceOfferMembersResponse createFromParcel(
                        @NonNull Parcel source) {
                    // Each list has its own presence marker, so watchers can be null while bidders
                    // is not, or the other way round.
                    List<Member> watchers =
                            Utils.readNullable(source, MEMBER_LIST_ADAPTER);
                    List<Member> bidders =
                            Utils.readNullable(source, MEMBER_LIST_ADAPTER);
                    int success = source.readInt();
                    // A success value of 1 gives true; any other integer gives false.
                    boolean success_1 = success == 1;
                    String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    // The response is built after every read, so the order of the setter calls has
                    // no effect on the parcel layout.
                    FixedPriceOfferMembersResponse fixedPriceOfferMembersResponse = new FixedPriceOfferMembersResponse();
                    fixedPriceOfferMembersResponse.setWatchers(watchers);
                    fixedPriceOfferMembersResponse.setBidders(bidders);
                    fixedPriceOfferMembersResponse.setSuccess(success_1);
                    fixedPriceOfferMembersResponse.setDescription(description);
                    fixedPriceOfferMembersResponse.setRequest(request);
                    fixedPriceOfferMembersResponse.setErrorDescription(errorDescription);
                    fixedPriceOfferMembersResponse.setError(error);
                    return fixedPriceOfferMembersResponse;
                }

                @Override
                @NonNull
                public FixedPriceOfferMembersResponse[] newArray(int size) {
                    return new FixedPriceOfferMembersResponse[size];
                }
            };

    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(
            @NonNull FixedPriceOfferMembersResponse value,
            @NonNull Parcel parcel,
            int flags) {
        List<Member> watchers = value.getWatchers();
        // watchers is written before bidders, and createFromParcel relies on this order to assign
        // each list correctly.
        Utils.writeNullable(watchers, parcel, flags, MEMBER_LIST_ADAPTER);
        List<Member> bidders = value.getBidders();
        Utils.writeNullable(bidders, parcel, flags, MEMBER_LIST_ADAPTER);
        boolean success = value.isSuccess();
        // Worked example: if isSuccess is true, 1 is written; false writes 0.
        int success_1 = success ? 1 : 0;
        parcel.writeInt(success_1);
        String description = value.getDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(description, parcel, flags);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object is the final value, so it must also be read last.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
