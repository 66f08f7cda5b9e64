/*
 * Parcels a MemberLoyaltySubscriptionDetails as an eligibility flag followed by a nested
 * SubscriptionDetails. It rebuilds the object through the two-argument constructor. The read side
 * must take the flag before the nested object, in the same order as the writes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelMemberLoyaltySubscriptionDetails {

    /**
     * Delegates the nested object to SubscriptionDetails.CREATOR, so the subscription's own layout
     * is written inline within this parcel.
     */
    static final TypeAdapter<SubscriptionDetails> SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(SubscriptionDetails.CREATOR);

    static void writeToParcel(@NonNull MemberLoyaltySubscriptionDetails value, @NonNull Parcel dest, int flags) {
        // The boolean is stored as an int: 1 for true and 0 for false.
        dest.writeInt(value.isMemberEligibleForNewSubscription() ? 1 : 0);
        SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getSubscription(), dest, flags);
    }

    @NonNull
    static final Parcelable.Creator<MemberLoyaltySubscriptionDetails> CREATOR
            = new Parcelable.Creator<MemberLoyaltySubscriptionDetails>() {
        @Override
        public MemberLoyaltySubscriptionDetails createFromParcel(android.os.Parcel in) {
            // Only 1 counts as true, so any other stored int, such as 2, reads back as false.
            boolean memberEligibleForNewSubscription = in.readInt() == 1;
            SubscriptionDetails subscription =
                SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(in);
            return new MemberLoyaltySubscriptionDetails(memberEligibleForNewSubscription, subscription);
        }

        @Override
        public MemberLoyaltySubscriptionDetails[] newArray(int size) {
            return new MemberLoyaltySubscriptionDetails[size];
        }
    };
}
