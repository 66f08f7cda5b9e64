/*
 * Writes a ListingReview into a Parcel and rebuilds it. writeToParcel and CREATOR.createFromParcel
 * handle the same seven values in the same order: id, date, positive flag, text, member, response
 * and response date. Both dates share one serializing adapter wrapped for null, and the reviewing
 * member is delegated to its own Parcelable code.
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
final class PaperParcelListingReview {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  @NonNull
  static final Parcelable.Creator<ListingReview> CREATOR
      = new Parcelable.Creator<ListingReview>() {
    @Override
    public ListingReview createFromParcel(android.os.Parcel source) {
      // Read order must match the write order below exactly; the parcel holds no field names, so
      // swapping a same-typed pair such as reviewText and response would silently exchange their
      // values.
      int reviewId = source.readInt();
      Date date = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      boolean isPositive = source.readInt() == 1;
      String reviewText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String response = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date responseDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      ListingReview value = new ListingReview();
      value.setReviewId(reviewId);
      value.setDate(date);
      value.setPositive(isPositive);
      value.setReviewText(reviewText);
      value.setMember(member);
      value.setResponse(response);
      value.setResponseDate(responseDate);
      return value;
    }

    // Returns an array of nulls sized for the Parcel framework to fill.
    @Override
    public ListingReview[] newArray(int size) {
      return new ListingReview[size];
    }
  };

  static void writeToParcel(@NonNull ListingReview value, @NonNull android.os.Parcel dest,
      int flags) {
    dest.writeInt(value.getReviewId());
    Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // Positive is encoded as 1 and negative as 0; createFromParcel treats any value other than 1
    // as false.
    dest.writeInt(value.isPositive() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReviewText(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
    Utils.writeNullable(value.getResponseDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
