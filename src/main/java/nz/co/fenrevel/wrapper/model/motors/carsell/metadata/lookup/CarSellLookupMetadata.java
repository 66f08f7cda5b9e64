/*
 * Carries the lookup data shared by car-sell forms: fees, the available makes with their models,
 * and seller details. The fields are package-private so the parcel helper in this package can fill
 * them on the subclass.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;

@Instrumented
public class CarSellLookupMetadata {

  CarSellFees fees;

  List<CarMakeAndModels> makesAndModels;

  SellerInfo seller;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellLookupMetadata)) {
      return false;
    }
    CarSellLookupMetadata metadata = (CarSellLookupMetadata) o;
    // All three fields must match, and nulls match only nulls.
    return Objects.equals(fees, metadata.fees)
        && Objects.equals(makesAndModels, metadata.makesAndModels)
        && Objects.equals(seller, metadata.seller);
  }

  @Override
  public int hashCode() {
    // Starts at 0 and multiplies by 37 after each field, so when every field is null the hash is
    // 0. Because of the multiplication, the position of each field in this order affects the
    // result.
    int result = 0;
    CarSellFees fees = this.fees;
    result = (result + (fees != null ? fees.hashCode() : 0)) * 37;
    List<CarMakeAndModels> makesAndModels = this.makesAndModels;
    result = (result + (makesAndModels != null ? makesAndModels.hashCode() : 0)) * 37;
    SellerInfo seller = this.seller;
    return result + (seller != null ? seller.hashCode() : 0);
  }
}
