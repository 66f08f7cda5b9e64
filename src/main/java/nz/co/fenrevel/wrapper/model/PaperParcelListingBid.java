/*
 * Serialises a ListingBid into a Parcel and rebuilds it, using several encodings. Strings go
 * through the string adapter, the amount as a raw double and each flag as an int. The bid date
 * goes through a Java-serialization adapter wrapped in the library's nullable helpers, and the
 * bidder through a parcelable adapter. writeToParcel and CREATOR.createFromParcel walk the same
 * eight fields in the same order. The reader depends on that order, since nothing in the parcel
 * marks where a field starts.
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
final class PaperParcelListingBid {
  /**
   * The Date is carried through Java serialization rather than as a numeric timestamp.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Member>(null);

  @NonNull
  static final Parcelable.Creator<ListingBid> CREATOR
      = new Parcelable.Creator<ListingBid>() {
    @Override
    public ListingBid createFromParcel(Parcel parcel) {
      String account = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      double bidAmount = parcel.readDouble();
      // Booleans travel as ints: writeToParcel stores true as 1 and false as 0, and only 1 reads
      // back as true. For example, a true isByMobile writes 1, and 1 == 1 restores true.
      boolean isByMobile = parcel.readInt() == 1;
      boolean isByProxy = parcel.readInt() == 1;
      // Only the date goes through readNullable, matching writeNullable on the write side, so a
      // bid with no date round-trips as null.
      Date bidDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      boolean isBuyNow = parcel.readInt() == 1;
      Member bidder = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingBid value = new ListingBid();
      value.setAccount(account);
      value.setTitle(title);
      value.setBidAmount(bidAmount);
      value.setIsByMobile(isByMobile);
      value.setIsByProxy(isByProxy);
      value.setBidDate(bidDate);
      value.setIsBuyNow(isBuyNow);
      value.setBidder(bidder);
      return value;
    }

    @Override
    public ListingBid[] newArray(int size) {
      return new ListingBid[size];
    }
  };

  static void writeToParcel(@NonNull ListingBid value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAccount(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    // bidAmount is a primitive double with no null marker, so it always fills exactly one double
    // slot.
    parcel.writeDouble(value.getBidAmount());
    parcel.writeInt(value.isByMobile() ? 1 : 0);
    parcel.writeInt(value.isByProxy() ? 1 : 0);
    Utils.writeNullable(value.getBidDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    parcel.writeInt(value.isBuyNow() ? 1 : 0);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBidder(), parcel, flags);
  }
}
