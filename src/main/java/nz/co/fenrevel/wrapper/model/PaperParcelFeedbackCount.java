/*
 * Serializes a FeedbackCount to a Parcel and restores it into a new FeedbackCount. The data covers
 * the tallies, two optional dates, the authenticated flag and the request/error details.
 * writeToParcel and createFromParcel walk the fields in the same order, and that order is the only
 * link between them because the Parcel holds no names. Dates pass through Java serialization via a
 * shared adapter, and the error object uses RequestError's own Parcelable code.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFeedbackCount {

  /**
   * Serializes dates whole. Every use here goes through the nullable helpers, so lastLoggedIn or
   * dateJoined may be absent.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FeedbackCount> CREATOR = new Parcelable.Creator<FeedbackCount>() {
    @Override
    public FeedbackCount createFromParcel(Parcel in) {
      // These six ints sit back to back with nothing between them. The read order must match the
      // write order exactly, or counts such as totalNeutral and totalNegative swap without any
      // error.
      int totalCount = in.readInt();
      int totalPositive = in.readInt();
      int uniquePositive = in.readInt();
      int totalNeutral = in.readInt();
      int totalNegative = in.readInt();
      int uniqueNegative = in.readInt();
      // Each date comes back as null when writeToParcel found none, and otherwise is deserialized
      // by the shared adapter.
      Date lastLoggedIn = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      Date dateJoined = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      int twoMonthListingCount = in.readInt();
      // Only 1 becomes true, and writeToParcel emits 1 for an authenticated count and 0 otherwise.
      boolean isAuthenticated = in.readInt() == 1;
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

      FeedbackCount feedbackCount = new FeedbackCount();
      feedbackCount.setTotalCount(totalCount);
      feedbackCount.setTotalPositive(totalPositive);
      feedbackCount.setUniquePositive(uniquePositive);
      feedbackCount.setTotalNeutral(totalNeutral);
      feedbackCount.setTotalNegative(totalNegative);
      feedbackCount.setUniqueNegative(uniqueNegative);
      feedbackCount.setLastLoggedIn(lastLoggedIn);
      feedbackCount.setDateJoined(dateJoined);
      feedbackCount.setTwoMonthListingCount(twoMonthListingCount);
      feedbackCount.setIsAuthenticated(isAuthenticated);
      feedbackCount.setRequest(request);
      feedbackCount.setErrorDescription(errorDescription);
      feedbackCount.setError(error);

      return feedbackCount;
    }

    @Override
    public FeedbackCount[] newArray(int size) {
      return new FeedbackCount[size];
    }
  };

  /**
   * Getter values are written in the order createFromParcel reads them, and the boolean from
   * isAuthenticated is written as 1 or 0.
   */
  static void writeToParcel(@NonNull FeedbackCount target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getTotalCount());
    dest.writeInt(target.getTotalPositive());
    dest.writeInt(target.getUniquePositive());
    dest.writeInt(target.getTotalNeutral());
    dest.writeInt(target.getTotalNegative());
    dest.writeInt(target.getUniqueNegative());
    Utils.writeNullable(target.getLastLoggedIn(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getDateJoined(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(target.getTwoMonthListingCount());
    dest.writeInt(target.isAuthenticated() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
