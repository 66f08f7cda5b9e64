/*
 * Serializes a Member into a Parcel and rebuilds it, with writeToParcel and
 * CREATOR.createFromParcel covering nineteen values in one fixed order. Unlike the other models
 * here, both sides access Member's fields directly rather than through accessors, so the code
 * relies on those fields being visible in this package. Dates go through a shared serializing
 * adapter wrapped for null, the nested profile goes through its own Parcelable code, and every
 * boolean is stored as a 0 or 1 int.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelMember {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SimpleMemberProfile>(null);

  @NonNull
  static final Parcelable.Creator<Member> CREATOR
      = new Parcelable.Creator<Member>() {
    @Override
    public Member createFromParcel(android.os.Parcel source) {
      String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both dates use readNullable, so a member with no address-verified date restores with that
      // field null.
      Date dateAddressVerified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // The three counters are plain ints read in the same order they were written: negative,
      // positive, then total feedback. Swapping two of them would not fail and would silently
      // exchange the counts.
      int uniqueNegative = source.readInt();
      int uniquePositive = source.readInt();
      int feedbackCount = source.readInt();
      // Seven flags follow as ints, in two groups split by the region, suburb and email strings.
      // For each flag, 1 means true and any other value false, so a written 0 restores as false.
      boolean isAddressVerified = source.readInt() == 1;
      boolean isDealer = source.readInt() == 1;
      boolean isAuthenticated = source.readInt() == 1;
      String region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean isInTrade = source.readInt() == 1;
      boolean isTopSeller = source.readInt() == 1;
      boolean importChargesMayApply = source.readInt() == 1;
      boolean isBlackListed = source.readInt() == 1;
      SimpleMemberProfile profile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);
      String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Fields are assigned only after all reads finish, so the assignment order is free even
      // though the read order is not.
      Member value = new Member();
      value.memberId = memberId;
      value.nickname = nickname;
      value.dateAddressVerified = dateAddressVerified;
      value.dateJoined = dateJoined;
      value.uniqueNegative = uniqueNegative;
      value.uniquePositive = uniquePositive;
      value.feedbackCount = feedbackCount;
      value.isAddressVerified = isAddressVerified;
      value.isDealer = isDealer;
      value.isAuthenticated = isAuthenticated;
      value.region = region;
      value.suburb = suburb;
      value.email = email;
      value.isInTrade = isInTrade;
      value.isTopSeller = isTopSeller;
      value.importChargesMayApply = importChargesMayApply;
      value.isBlackListed = isBlackListed;
      value.profile = profile;
      value.favouriteId = favouriteId;
      return value;
    }

    @Override
    public Member[] newArray(int size) {
      return new Member[size];
    }
  };

  /**
   * Writes must stay in step with createFromParcel position by position. For example, a new string
   * written after email but read after favouriteId would shift the four trailing flags, the
   * profile and favouriteId onto the wrong data.
   */
  static void writeToParcel(@NonNull Member value, @NonNull android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.memberId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.nickname, dest, flags);
    Utils.writeNullable(value.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.uniqueNegative);
    dest.writeInt(value.uniquePositive);
    dest.writeInt(value.feedbackCount);
    dest.writeInt(value.isAddressVerified ? 1 : 0);
    dest.writeInt(value.isDealer ? 1 : 0);
    dest.writeInt(value.isAuthenticated ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.region, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.suburb, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.email, dest, flags);
    dest.writeInt(value.isInTrade ? 1 : 0);
    dest.writeInt(value.isTopSeller ? 1 : 0);
    dest.writeInt(value.importChargesMayApply ? 1 : 0);
    dest.writeInt(value.isBlackListed ? 1 : 0);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.profile, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
  }
}
