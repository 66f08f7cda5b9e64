/*
 * Turns a StorePromotion into Parcel data and back, carrying only its imageUri string. The parcel
 * holds that one value with no field name, so writeToParcel and CREATOR.createFromParcel must stay
 * in step.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelStorePromotion {

  static void writeToParcel(@NonNull StorePromotion value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUri, dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<StorePromotion> CREATOR = new Parcelable.Creator<StorePromotion>() {
    @Override
    public StorePromotion createFromParcel(Parcel source) {
      final String imageUri_ = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Builds the object with the no-argument constructor and then assigns the field directly, so
      // StorePromotion needs that constructor and a writable imageUri.
      StorePromotion value = new StorePromotion();
      value.imageUri = imageUri_;
      return value;
    }

    @Override
    public StorePromotion[] newArray(int size) {
      return new StorePromotion[size];
    }
  };
}
