/*
 * Parcels a MemberRequestInformation as two values of the same enum, with the relist status first
 * and the offer status second. It rebuilds the object through the constructor in that order. Both
 * fields share one type, so swapping either the writes or the reads would not fail. It would
 * instead silently exchange the two statuses.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@Instrumented
final class PaperParcelMemberRequestInformation {

    /**
     * One enum adapter instance serves both fields because they have the same enum type.
     */
    static final TypeAdapter<RequestOfferOrRelistStatusType>
            REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER
            = new EnumAdapter<>(RequestOfferOrRelistStatusType.class);

    static void writeToParcel(@NonNull MemberRequestInformation value, @NonNull Parcel dest, int flags) {
        REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.writeToParcel(value.getRequestRelistStatus(), dest, flags);
        REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.writeToParcel(value.getRequestOfferStatus(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<MemberRequestInformation> CREATOR
            = new Parcelable.Creator<MemberRequestInformation>() {
        @Override
        public MemberRequestInformation createFromParcel(android.os.Parcel in) {
            // The first enum read is the relist status, matching the first write in writeToParcel.
            RequestOfferOrRelistStatusType requestRelistStatus = REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.readFromParcel(in);
            RequestOfferOrRelistStatusType requestOfferStatus = REQUEST_OFFER_OR_RELIST_STATUS_TYPE_ENUM_ADAPTER.readFromParcel(in);

            return new MemberRequestInformation(requestRelistStatus, requestOfferStatus);
        }

        @Override
        public MemberRequestInformation[] newArray(int size) {
            return new MemberRequestInformation[size];
        }
    };
}
