/*
 * Autocomplete suggestion holding a start-price range whose two bounds come from JSON, and which
 * parcels through a generated helper class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class StartPriceAutocompleteSuggestion extends AutocompleteSuggestion {

  private final double lowerPrice;

  private final double upperPrice;

  /**
   * Jackson builds instances from the LowerPrice and UpperPrice keys. No ordering between the two
   * bounds is checked.
   */
  @JsonCreator
  public StartPriceAutocompleteSuggestion(@JsonProperty("LowerPrice") double lowerPrice,
                                          @JsonProperty("UpperPrice") double upperPrice) {
    this.lowerPrice = lowerPrice;
    this.upperPrice = upperPrice;
  }

  public double getLowerPrice() {
    return lowerPrice;
  }

  public double getUpperPrice() {
    return upperPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writing and CREATOR both go through the same helper, so the parcel field order is defined in
   * one place.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelStartPriceAutocompleteSuggestion.writeToParcel(this, dest, flags);
  }

  public static final Parcelable.Creator<StartPriceAutocompleteSuggestion> CREATOR =
      PaperParcelStartPriceAutocompleteSuggestion.CREATOR;

}
