/*
 * Parcels a SafetyRating as a provider name, two plain doubles and two strings. It rebuilds the
 * object with the five-argument constructor from values read in the same order. No nullable
 * wrapper is used, so neither number has a null case.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSafetyRating {

  @NonNull
  static final Parcelable.Creator<SafetyRating> CREATOR = new Parcelable.Creator<SafetyRating>() {
    @NonNull
    @Override
    public SafetyRating createFromParcel(@NonNull Parcel source) {
      // The provider name comes first, ahead of the numbers, unlike FuelEconomy where the ratings
      // lead; each helper keeps its own order.
      String providerName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Rating and maximum are both raw doubles, so reading them in the wrong order would silently
      // swap them.
      double rating = source.readDouble();
      double ratingMax = source.readDouble();
      String disclaimer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String popupUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new SafetyRating(providerName, rating, ratingMax, disclaimer, popupUrl);
    }

    @NonNull
    @Override
    public SafetyRating[] newArray(int size) {
      return new SafetyRating[size];
    }
  };

  /**
   * Writes the five slots in exactly the order createFromParcel reads them.
   */
  static void writeToParcel(@NonNull SafetyRating value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProviderName(), dest, flags);
    dest.writeDouble(value.getRating());
    dest.writeDouble(value.getRatingMax());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisclaimer(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPopupUrl(), dest, flags);
  }
}
