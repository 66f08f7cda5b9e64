/*
 * Converts a FavouriteSeller to and from an Android Parcel so it can be passed between components.
 * writeToParcel writes the fields in one fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence before filling a new FavouriteSeller. The Parcel stores no field
 * names or tags, so this shared order is the only format linking the two methods. The static
 * adapters are used by both directions and keep no per-call state.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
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
final class PaperParcelFavouriteSeller {

  /**
   * Dates travel through Java serialization, not as a timestamp. Every use here goes through the
   * Utils nullable helpers, so a missing date is written as an absence marker and never reaches
   * this adapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * Hands the nested profile to its own Parcelable implementation, and the same instance serves
   * both reading and writing.
   */
  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteSeller> CREATOR = new Parcelable.Creator<FavouriteSeller>() {
    @Override
    public FavouriteSeller createFromParcel(Parcel in) {
      String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date dateAddressVerified = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      Date dateJoined = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      int uniqueNegative = in.readInt();
      int uniquePositive = in.readInt();
      int feedbackCount = in.readInt();
      // Flags travel as ints and only the value 1 becomes true. The 1 or 0 written by
      // writeToParcel therefore round-trips, and any other int would read as false.
      boolean isAddressVerified = in.readInt() == 1;
      boolean isDealer = in.readInt() == 1;
      boolean isAuthenticated = in.readInt() == 1;
      String region = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      boolean isInTrade = in.readInt() == 1;
      boolean isTopSeller = in.readInt() == 1;
      boolean importChargesMayApply = in.readInt() == 1;
      boolean isBlackListed = in.readInt() == 1;
      SimpleMemberProfile profile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(in);
      String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String emailOptions = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String favouritePushFrequency = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String option = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String currentListingCount = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      // Assignment starts only after every read has finished. The first group goes straight into
      // package-visible fields, while the last four go through setters, so whatever those setters
      // do also runs while unparcelling.
      FavouriteSeller favouriteSeller = new FavouriteSeller();
      favouriteSeller.memberId = memberId;
      favouriteSeller.nickname = nickname;
      favouriteSeller.dateAddressVerified = dateAddressVerified;
      favouriteSeller.dateJoined = dateJoined;
      favouriteSeller.uniqueNegative = uniqueNegative;
      favouriteSeller.uniquePositive = uniquePositive;
      favouriteSeller.feedbackCount = feedbackCount;
      favouriteSeller.isAddressVerified = isAddressVerified;
      favouriteSeller.isDealer = isDealer;
      favouriteSeller.isAuthenticated = isAuthenticated;
      favouriteSeller.region = region;
      favouriteSeller.suburb = suburb;
      favouriteSeller.email = email;
      favouriteSeller.isInTrade = isInTrade;
      favouriteSeller.isTopSeller = isTopSeller;
      favouriteSeller.importChargesMayApply = importChargesMayApply;
      favouriteSeller.isBlackListed = isBlackListed;
      favouriteSeller.profile = profile;
      favouriteSeller.favouriteId = favouriteId;
      favouriteSeller.setEmailOptions(emailOptions);
      favouriteSeller.setFavouritePushFrequency(favouritePushFrequency);
      favouriteSeller.setOption(option);
      favouriteSeller.setCurrentListingCount(currentListingCount);

      return favouriteSeller;
    }

    @Override
    public FavouriteSeller[] newArray(int size) {
      return new FavouriteSeller[size];
    }
  };

  /**
   * The order here is the format createFromParcel expects, so a new field needs its write and its
   * read at the same position in both methods. For example, isDealer true becomes the int 1 placed
   * between isAddressVerified's int and isAuthenticated's int, and the reader finds it in that
   * same slot.
   */
  static void writeToParcel(@NonNull FavouriteSeller target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.memberId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.nickname, dest, flags);
    // The nullable helper wraps each date so that an absent date comes back as null rather than
    // being handed to the serializing adapter.
    Utils.writeNullable(target.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.uniqueNegative);
    dest.writeInt(target.uniquePositive);
    dest.writeInt(target.feedbackCount);
    dest.writeInt(target.isAddressVerified ? 1 : 0);
    dest.writeInt(target.isDealer ? 1 : 0);
    dest.writeInt(target.isAuthenticated ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.region, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.suburb, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.email, dest, flags);
    dest.writeInt(target.isInTrade ? 1 : 0);
    dest.writeInt(target.isTopSeller ? 1 : 0);
    dest.writeInt(target.importChargesMayApply ? 1 : 0);
    dest.writeInt(target.isBlackListed ? 1 : 0);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(target.profile, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.favouriteId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEmailOptions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFavouritePushFrequency(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getOption(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCurrentListingCount(), dest, flags);
  }
}
