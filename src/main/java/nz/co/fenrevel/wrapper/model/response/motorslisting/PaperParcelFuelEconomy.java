/*
 * Parcels a FuelEconomy as two plain doubles, a nullable Integer, a nullable Double and two
 * strings. It reads them back in the same order and passes them to the six-argument constructor in
 * one call.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFuelEconomy {

  @NonNull
  static final Parcelable.Creator<FuelEconomy> CREATOR = new Parcelable.Creator<FuelEconomy>() {
    @NonNull
    @Override
    public FuelEconomy createFromParcel(@NonNull Parcel source) {
      // Rating and its maximum use raw readDouble with no null handling, so they always occupy a
      // slot and come back as primitives.
      double rating = source.readDouble();
      double ratingMax = source.readDouble();
      Integer annualCost = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Double litresPer100Km = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      String disclaimer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String popupUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Argument order must match the FuelEconomy constructor; type checking cannot catch a swap
      // of rating and ratingMax, or of the two strings.
      return new FuelEconomy(rating, ratingMax, annualCost, litresPer100Km, disclaimer, popupUrl);
    }

    @NonNull
    @Override
    public FuelEconomy[] newArray(int size) {
      return new FuelEconomy[size];
    }
  };

  /**
   * Mirrors the creator slot for slot; the rating and maximum are written with writeDouble, so
   * each getter must yield a value.
   */
  static void writeToParcel(@NonNull FuelEconomy value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.getRating());
    dest.writeDouble(value.getRatingMax());
    Utils.writeNullable(value.getAnnualCost(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getLitresPer100Km(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisclaimer(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPopupUrl(), dest, flags);
  }
}
