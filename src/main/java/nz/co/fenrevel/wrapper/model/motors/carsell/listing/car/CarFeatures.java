/*
 * Records ten yes/no car features as primitive booleans, so an empty instance has every feature
 * false rather than null. Equality compares all ten flags, hashing folds them in declaration
 * order, and parceling is forwarded to PaperParcelCarFeatures.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CarFeatures implements Parcelable {

  public static final Parcelable.Creator<CarFeatures> CREATOR = PaperParcelCarFeatures.CREATOR;
  boolean absBrakes;
  boolean airConditioning;
  boolean alarm;
  boolean alloyWheels;
  boolean centralLocking;
  boolean driverAirbag;
  boolean passengerAirbag;
  boolean powerSteering;
  boolean sunroof;
  boolean towbar;

  /**
   * All ten flags start false.
   */
  public CarFeatures() {
  }

  /**
   * Ten boolean parameters in a row mean argument order alone ties each value to its field, and
   * the compiler cannot catch a swap.
   */
  public CarFeatures(boolean absBrakes, boolean airConditioning, boolean alarm,
    boolean alloyWheels, boolean centralLocking, boolean driverAirbag, boolean passengerAirbag,
    boolean powerSteering, boolean sunroof, boolean towbar) {
    this.absBrakes = absBrakes;
    this.airConditioning = airConditioning;
    this.alarm = alarm;
    this.alloyWheels = alloyWheels;
    this.centralLocking = centralLocking;
    this.driverAirbag = driverAirbag;
    this.passengerAirbag = passengerAirbag;
    this.powerSteering = powerSteering;
    this.sunroof = sunroof;
    this.towbar = towbar;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof CarFeatures)) {
      return false;
    } else {
      final CarFeatures that = (CarFeatures) obj;
      // Primitive == comparison needs no null handling, unlike the boxed fields in CarDetails.
      return this.absBrakes == that.absBrakes && this.airConditioning == that.airConditioning
        && this.alarm == that.alarm && this.alloyWheels == that.alloyWheels
        && this.centralLocking == that.centralLocking && this.driverAirbag == that.driverAirbag
        && this.passengerAirbag == that.passengerAirbag
        && this.powerSteering == that.powerSteering && this.sunroof == that.sunroof
        && this.towbar == that.towbar;
    }
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each flag multiplies by 37 and adds 1 or 0, so position matters.
    // absBrakes true with airConditioning false gives 38, then 1406; the reverse gives 37, then
    // 1370. Later steps wrap on int overflow.
    int result = 1;
    result = 37 * result + (this.absBrakes ? 1 : 0);
    result = 37 * result + (this.airConditioning ? 1 : 0);
    result = 37 * result + (this.alarm ? 1 : 0);
    result = 37 * result + (this.alloyWheels ? 1 : 0);
    result = 37 * result + (this.centralLocking ? 1 : 0);
    result = 37 * result + (this.driverAirbag ? 1 : 0);
    result = 37 * result + (this.passengerAirbag ? 1 : 0);
    result = 37 * result + (this.powerSteering ? 1 : 0);
    result = 37 * result + (this.sunroof ? 1 : 0);
    result = 37 * result + (this.towbar ? 1 : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarFeatures.writeToParcel(this, dest, flags);
  }
}
