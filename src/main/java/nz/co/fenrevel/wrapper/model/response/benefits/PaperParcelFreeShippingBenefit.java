/*
 * Writes a FreeShippingBenefit to a Parcel as exactly one double and reads it back, so the writer
 * and createFromParcel must change together if fields are added.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelFreeShippingBenefit {

  static void writeToParcel(@NonNull FreeShippingBenefit value, @NonNull Parcel dest,
      int flags) {
    dest.writeDouble(value.getSubsidyLimit());
  }

  @NonNull
  static final Parcelable.Creator<FreeShippingBenefit> CREATOR = new Parcelable.Creator<FreeShippingBenefit>() {


    @Override
    public FreeShippingBenefit createFromParcel(Parcel parcel) {
      // Reads back the single double written by writeToParcel and passes it to the package-private
      // constructor, which this class can reach only because it shares the package.
      double subsidyLimit = parcel.readDouble();
      return new FreeShippingBenefit(subsidyLimit);
    }

    @Override
    public FreeShippingBenefit[] newArray(int size) {
      return new FreeShippingBenefit[size];
    }
  };

}
