/*
 * Parcels a FixedPriceOfferRecipient as two values: the member, then a single decision byte.
 * createFromParcel reads them back in that order and applies them through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelFixedPriceOfferRecipient {

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FixedPriceOfferRecipient> CREATOR = new Parcelable.Creator<FixedPriceOfferRecipient>() {
    @Override
    public FixedPriceOfferRecipient createFromParcel(Parcel source) {
      Member m = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      // The decision is carried as one raw byte, so it is written and read with no widening to
      // int.
      byte decision = source.readByte();

      FixedPriceOfferRecipient r = new FixedPriceOfferRecipient();
      r.setMember(m);
      r.setDecision(decision);

      return r;
    }

    @Override
    public FixedPriceOfferRecipient[] newArray(int i) {
      return new FixedPriceOfferRecipient[i];
    }
  };

  /**
   * The member is written first and the byte second, matching the reads in CREATOR.
   */
  static void writeToParcel(@NonNull FixedPriceOfferRecipient value, @NonNull Parcel dest, int flags) {
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    dest.writeByte(value.getDecision());
  }

}
