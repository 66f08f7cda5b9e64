/*
 * Immutable value that pairs a flag saying whether the member may start a new loyalty subscription
 * with the details of a subscription. Jackson creates it through the annotated constructor from
 * the capitalised JSON keys. Both fields are final and only read afterwards, and parcelling in
 * both directions goes through PaperParcelMemberLoyaltySubscriptionDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MemberLoyaltySubscriptionDetails implements Parcelable {
    private final boolean isMemberEligibleForNewSubscription;
    private final SubscriptionDetails subscription;

    /**
     * With Jackson's default settings, a payload missing IsMemberEligibleForNewSubscription leaves
     * the primitive false, and a missing Subscription arrives as null.
     */
    @JsonCreator
    public MemberLoyaltySubscriptionDetails(@JsonProperty("IsMemberEligibleForNewSubscription") boolean isMemberEligibleForNewSubscription,
                                            @JsonProperty("Subscription") SubscriptionDetails subscription) {
        this.isMemberEligibleForNewSubscription = isMemberEligibleForNewSubscription;
        this.subscription = subscription;
    }

    public boolean isMemberEligibleForNewSubscription() {
        return isMemberEligibleForNewSubscription;
    }

    public SubscriptionDetails getSubscription() {
        return subscription;
    }

    /**
     * Exposed under the name CREATOR so the Android runtime can rebuild instances from a parcel.
     */
    public static final Creator<MemberLoyaltySubscriptionDetails> CREATOR = PaperParcelMemberLoyaltySubscriptionDetails.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberLoyaltySubscriptionDetails.writeToParcel(this, dest, flags);
    }
}
