/*
 * Turns a StartPriceAutocompleteSuggestion into parcel data and back as two raw doubles, lower
 * price and then upper price, passed to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;


/**
 * Parcel codec for StartPriceAutocompleteSuggestion: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelStartPriceAutocompleteSuggestion {
  @NonNull
  static final Parcelable.Creator<StartPriceAutocompleteSuggestion> CREATOR = new Parcelable.Creator<StartPriceAutocompleteSuggestion>() {
    @Override
    public StartPriceAutocompleteSuggestion createFromParcel(Parcel parcel) {
      // Primitive doubles need no null wrapper; swapping only these two reads would still compile
      // and turn a range written as 10 to 50 into one from 50 to 10.
      double lowerPrice = parcel.readDouble();
      double upperPrice = parcel.readDouble();
      StartPriceAutocompleteSuggestion value = new StartPriceAutocompleteSuggestion(lowerPrice, upperPrice);
      return value;
    }

    @Override
    public StartPriceAutocompleteSuggestion[] newArray(int size) {
      return new StartPriceAutocompleteSuggestion[size];
    }
  };

  static void writeToParcel(@NonNull StartPriceAutocompleteSuggestion value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.getLowerPrice());
    dest.writeDouble(value.getUpperPrice());
  }
}
