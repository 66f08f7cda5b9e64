/*
 * Bundles a car's details with its listing details into one request object that has value equality
 * over both parts; either part may be null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

@Instrumented
public final class CarSellRequest {
  CarDetails carDetails;
  CarSellListingDetails listingDetails;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof CarSellRequest)) {
      return false;
    } else {
      final CarSellRequest that = (CarSellRequest) obj;
      // Each part is compared null-safely, so two requests with both parts null are equal.
      return (this.carDetails == null ? that.carDetails == null : this.carDetails.equals(that.carDetails))
          && (this.listingDetails == null ? that.listingDetails == null : this.listingDetails.equals(that.listingDetails));
    }
  }

  @Override
  public int hashCode() {
    // With both parts null the hash is 17*37 = 629, then 629*37 = 23273.
    int result = 17;
    result = 37 * result + (this.carDetails != null ? this.carDetails.hashCode() : 0);
    result = 37 * result + (this.listingDetails != null ? this.listingDetails.hashCode() : 0);
    return result;
  }
}
