/*
 * Writes a FeeItem's description and cost into a Parcel and reads them back, in the same order,
 * into a new FeeItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFeeItem {
  @NonNull
  static final Parcelable.Creator<FeeItem> CREATOR = new Parcelable.Creator<FeeItem>() {
    @Override
    public FeeItem createFromParcel(Parcel in) {
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Cost is a primitive double, so it must be read with readDouble straight after the
      // description string to stay aligned with writeToParcel.
      double cost = in.readDouble();

      FeeItem feeItem = new FeeItem();
      feeItem.setDescription(description);
      feeItem.setCost(cost);

      return feeItem;
    }

    @Override
    public FeeItem[] newArray(int size) {
      return new FeeItem[size];
    }
  };

  static void writeToParcel(@NonNull FeeItem target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    dest.writeDouble(target.getCost());
  }
}
