/*
 * Parcels a Review as a nullable Double rating, a plain double maximum and two strings. It
 * rebuilds the object in one constructor call from values read in the same order.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelReview {

  @NonNull
  static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
    @NonNull
    @Override
    public Review createFromParcel(@NonNull Parcel source) {
      // Unlike the maximum, the rating is nullable: it goes through readNullable and may come back
      // null, while ratingMax always has a value.
      Double rating = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      double ratingMax = source.readDouble();
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Parameter order must match the Review constructor; url and title are both strings, so a
      // swap would still compile.
      return new Review(rating, ratingMax, url, title);
    }

    @NonNull
    @Override
    public Review[] newArray(int size) {
      return new Review[size];
    }
  };

  /**
   * Writes the four slots in the order the creator reads them.
   */
  static void writeToParcel(@NonNull Review value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getRating(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    dest.writeDouble(value.getRatingMax());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
  }
}
