/*
 * Flattens a SecondHandSellingBenefit into three ints in a Parcel: the unlimited flag, the quota,
 * then the quota remaining. It rebuilds the object by reading them back in that order.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelSecondHandSellingBenefit {

  static void writeToParcel(@NonNull SecondHandSellingBenefit value, @NonNull Parcel dest,
      int flags) {
    // The flag is stored as an int, 1 for true and 0 for false.
    dest.writeInt(value.isUnlimited() ? 1 : 0);
    dest.writeInt(value.getQuota());
    dest.writeInt(value.getQuotaRemaining());
  }

  @NonNull
  static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = new Parcelable.Creator<SecondHandSellingBenefit>() {


    @Override
    public SecondHandSellingBenefit createFromParcel(Parcel parcel) {
      boolean isUnlimited;
      // Only exactly 1 reads as true; any other int, such as 2, yields false.
      isUnlimited = parcel.readInt() == 1;
      int quota = parcel.readInt();
      int quotaRemaining = parcel.readInt();
      return new SecondHandSellingBenefit(isUnlimited, quota, quotaRemaining);
    }

    @Override
    public SecondHandSellingBenefit[] newArray(int size) {
      return new SecondHandSellingBenefit[size];
    }
  };

}
