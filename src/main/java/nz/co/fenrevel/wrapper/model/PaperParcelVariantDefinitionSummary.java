/*
 * Writes a VariantDefinitionSummary to a Parcel as ten primitive values and reads them back in the
 * same order. The values are three prices, a price-range flag, three discount percentages and
 * three more flags. Booleans are carried as ints, written as 1 or 0.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelVariantDefinitionSummary {

  static void writeToParcel(@NonNull VariantDefinitionSummary value, @NonNull Parcel out, int flags) {
    // The three price doubles are adjacent, and so are the three discount doubles. A swap on one
    // side would not fail; it would silently exchange values such as priceLow and priceHigh.
    out.writeDouble(value.getPrice());
    out.writeDouble(value.getPriceLow());
    out.writeDouble(value.getPriceHigh());
    out.writeInt(value.getHasPriceRange() ? 1 : 0);
    out.writeDouble(value.getDiscountPercent());
    out.writeDouble(value.getDiscountPercentLow());
    out.writeDouble(value.getDiscountPercentHigh());
    out.writeInt(value.getHasDiscountPercentRange() ? 1 : 0);
    out.writeInt(value.getAllDiscounted() ? 1 : 0);
    out.writeInt(value.getAllOnClearance() ? 1 : 0);
  }

  @NonNull
  static final Parcelable.Creator<VariantDefinitionSummary> CREATOR = new Parcelable.Creator<VariantDefinitionSummary>() {
    @Override
    @NonNull
    public VariantDefinitionSummary createFromParcel(@NonNull Parcel in) {
      double price = in.readDouble();
      double priceLow = in.readDouble();
      double priceHigh = in.readDouble();
      // Only an int equal to 1 reads as true, so a written 1 gives true and 0 or any other value
      // gives false.
      boolean hasPriceRange = in.readInt() == 1;
      double discountPercent = in.readDouble();
      double discountPercentLow = in.readDouble();
      double discountPercentHigh = in.readDouble();
      boolean hasDiscountPercentRange = in.readInt() == 1;
      boolean allDiscounted = in.readInt() == 1;
      boolean allOnClearance = in.readInt() == 1;

      return new VariantDefinitionSummary(price, priceLow, priceHigh, hasPriceRange, discountPercent, discountPercentLow, discountPercentHigh, hasDiscountPercentRange, allDiscounted, allOnClearance);
    }

    @Override
    @NonNull
    public VariantDefinitionSummary[] newArray(int size) {
      return new VariantDefinitionSummary[size];
    }
  };
}
