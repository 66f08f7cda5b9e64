/*
 * Parcels a HomeFeedPromotion as three strings: title, image URL and action URL. writeToParcel
 * writes them and CREATOR reads them back in that same order before calling the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelHomeFeedPromotion {
  @NonNull
  static final Parcelable.Creator<HomeFeedPromotion> CREATOR = new Parcelable.Creator<HomeFeedPromotion>() {
    @Override
    public HomeFeedPromotion createFromParcel(@NonNull Parcel source) {
      // Reads are by position only. Swapping any two of these lines would silently swap the
      // fields, because all three are strings and no type check catches it.
      String title = STRING_ADAPTER.readFromParcel(source);
      String imageUrl = STRING_ADAPTER.readFromParcel(source);
      String actionUrl = STRING_ADAPTER.readFromParcel(source);
      HomeFeedPromotion value = new HomeFeedPromotion(title, imageUrl, actionUrl);
      return value;
    }

    @Override
    public HomeFeedPromotion[] newArray(int size) {
      return new HomeFeedPromotion[size];
    }
  };

  static void writeToParcel(@NonNull HomeFeedPromotion value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getActionUrl(), dest, flags);
  }
}
