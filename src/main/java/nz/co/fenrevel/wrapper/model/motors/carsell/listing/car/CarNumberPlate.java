/*
 * Holds a plate's text together with a hidden flag. Equality needs both to match, and parceling
 * goes through PaperParcelCarNumberPlate.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CarNumberPlate implements Parcelable {
  public static final Parcelable.Creator<CarNumberPlate> CREATOR = PaperParcelCarNumberPlate.CREATOR;
  String numberPlate;
  boolean hidden;

  public CarNumberPlate() {
  }

  public CarNumberPlate(String numberPlate, boolean hidden) {
    this.numberPlate = numberPlate;
    this.hidden = hidden;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof CarNumberPlate)) {
      return false;
    } else {
      final CarNumberPlate that = (CarNumberPlate) obj;
      // A null plate equals only another null plate, and the hidden flag must also match, so the
      // same text once shown and once hidden gives unequal plates.
      return (this.numberPlate == null ? that.numberPlate == null : this.numberPlate.equals(that.numberPlate))
          && this.hidden == that.hidden;
    }
  }

  @Override
  public int hashCode() {
    // With a null plate and hidden true: 37*1+0 = 37, then 37*37+1 = 1370.
    int result = 1;
    result = 37 * result + (this.numberPlate != null ? this.numberPlate.hashCode() : 0);
    result = 37 * result + (this.hidden ? 1 : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarNumberPlate.writeToParcel(this, dest, flags);
  }
}
