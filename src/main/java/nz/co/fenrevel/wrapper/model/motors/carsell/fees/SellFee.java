/*
 * Holds one priced fee line with its type, amount and description. Equality and hashing cover all
 * three fields, and parceling is handed to PaperParcelSellFee.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellFee implements Parcelable {

  public static final Parcelable.Creator<SellFee> CREATOR = PaperParcelSellFee.CREATOR;

  /**
   * Gets the type of fee
   */
  @NonNull SellFeeType type;

  /**
   * Gets the amount
   */
  @NonNull Double fee;

  /**
   * Gets the fee description
   */
  @NonNull String description;

  @Override
  public boolean equals(Object obj) {
    // Fields are dereferenced here and in hashCode without null checks, so comparing or hashing a
    // SellFee with a null field throws NullPointerException.
    if (obj == this) {
      return true;
    } else if (obj != null && SellFee.class == obj.getClass()) {
      final SellFee that = (SellFee) obj;
      // type uses identity because each enum constant is a single instance; fee uses
      // Double.equals, so 0.0 and -0.0 are unequal while NaN equals NaN.
      return this.type == that.type && this.fee.equals(that.fee) && this.description.equals(
        that.description);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 37 * result + this.type.hashCode();
    result = 37 * result + this.fee.hashCode();
    result = 37 * result + this.description.hashCode();
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelSellFee.writeToParcel(this, dest, flags);
  }
}
