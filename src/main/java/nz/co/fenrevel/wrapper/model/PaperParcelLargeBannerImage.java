/*
 * Parcels a LargeBannerImage as four strings: small, medium, large and xLarge. writeToParcel
 * writes them and CREATOR reads them back in exactly that order, then passes them to the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelLargeBannerImage {

  static void writeToParcel(@NonNull LargeBannerImage value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSmall(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMedium(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLarge(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getXLarge(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<LargeBannerImage> CREATOR =
      new Parcelable.Creator<LargeBannerImage>() {
        @Override
        public LargeBannerImage createFromParcel(Parcel in) {
          // All four fields have the same type, so nothing in the data tells them apart. Swapping
          // two reads here would not fail; it would silently exchange sizes, for example putting
          // the medium value into small.
          String small = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String large = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String xLarge = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          LargeBannerImage result = new LargeBannerImage(small, medium, large, xLarge);
          return result;
        }

        @Override
        public LargeBannerImage[] newArray(int size) {
          return new LargeBannerImage[size];
        }
      };
}
