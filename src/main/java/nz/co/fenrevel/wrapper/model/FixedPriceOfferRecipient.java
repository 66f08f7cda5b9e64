/*
 * Pairs a Member with a one-byte decision for a fixed price offer and parcels both through the
 * generated PaperParcelFixedPriceOfferRecipient class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class FixedPriceOfferRecipient implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferRecipient> CREATOR = PaperParcelFixedPriceOfferRecipient.CREATOR;

    private Member member;
    /**
     * A primitive byte, so it reads 0 until set; the meaning of each value is decided outside this
     * class.
     */
    private byte decision;

    public FixedPriceOfferRecipient() {
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public byte getDecision() {
        return decision;
    }

    public void setDecision(byte decision) {
        this.decision = decision;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Member field is written into the same parcel, so it must be parcelable too.
        PaperParcelFixedPriceOfferRecipient.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
