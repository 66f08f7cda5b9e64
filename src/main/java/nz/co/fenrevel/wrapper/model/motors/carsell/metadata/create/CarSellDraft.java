/*
 * Groups the parts of a car-sell draft into one value object: a request, auction and classified
 * listing details, and two duration values. Its equality and hash cover all five fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.create;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

@Instrumented
public final class CarSellDraft {

  CarSellRequest request;

  /**
   * Details of the car's listing if it is set to be sold by auction.
   */
  AuctionOrClassified auction;

  /**
   * Details of the car's listing if it is set to be sold as a classified ad.
   */
  AuctionOrClassified classified;

  CarSellDuration endAt;

  CarSellDuration durationInDays;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellDraft)) {
      return false;
    }
    CarSellDraft draft = (CarSellDraft) o;
    // All five fields must match, and Objects.equals lets a null field match only another null.
    return Objects.equals(request, draft.request) && Objects.equals(auction, draft.auction)
        && Objects.equals(classified, draft.classified) && Objects.equals(endAt, draft.endAt)
        && Objects.equals(durationInDays, draft.durationInDays);
  }

  @Override
  public int hashCode() {
    // Each field's hash is added and the running total is multiplied by 37, in field order, so
    // swapping the auction and classified values changes the hash. With only request set, with a
    // hash of 1, the steps give 37, 1369, 50653 and then 1874161. Int overflow wraps silently,
    // which does not matter for hashing.
    int result = 0;
    CarSellRequest request = this.request;
    result = (result + (request != null ? request.hashCode() : 0)) * 37;
    AuctionOrClassified auction = this.auction;
    result = (result + (auction != null ? auction.hashCode() : 0)) * 37;
    AuctionOrClassified classified = this.classified;
    result = (result + (classified != null ? classified.hashCode() : 0)) * 37;
    CarSellDuration endAt = this.endAt;
    result = (result + (endAt != null ? endAt.hashCode() : 0)) * 37;
    CarSellDuration durationInDays = this.durationInDays;
    return result + (durationInDays != null ? durationInDays.hashCode() : 0);
  }
}
