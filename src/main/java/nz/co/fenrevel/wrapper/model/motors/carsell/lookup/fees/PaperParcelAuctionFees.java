/*
 * Serialises AuctionFees as three doubles in a fixed order and rebuilds it from them; it backs
 * both AuctionFees.CREATOR and AuctionFees.writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelAuctionFees {

  @NonNull static final Parcelable.Creator<AuctionFees> CREATOR =
    new Parcelable.Creator<AuctionFees>() {

      @Override
      public AuctionFees createFromParcel(Parcel in) {
        // The reads must follow the write order below (listing fee, success fee rate, cap);
        // reordering either side alone swaps the values without any error.
        double listingFee = in.readDouble();
        double successFeeRate = in.readDouble();
        double maxSuccessFee = in.readDouble();
        return new AuctionFees(listingFee, successFeeRate, maxSuccessFee);
      }

      @Override
      public AuctionFees[] newArray(int size) {
        return new AuctionFees[size];
      }
    };

  static void writeToParcel(@NonNull AuctionFees value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.listingFee);
    dest.writeDouble(value.successFeeRate);
    dest.writeDouble(value.maxSuccessFee);
  }
}
