/*
 * A shipping option that lists its costs in an array, compared element by element and in order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;

@Instrumented
public final class SpecifiedShipping extends CarSellShippingOption {
    CarSellShippingCost[] shippingCosts;
    String __type = "SpecifiedShipping:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpecifiedShipping)) {
            return false;
        }
        SpecifiedShipping other = (SpecifiedShipping) o;
        // Two null arrays are equal, a null and an empty array are not, and swapping two costs
        // makes the options unequal.
        return Arrays.equals(shippingCosts, other.shippingCosts);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 37;
        return result + (shippingCosts != null ? Arrays.hashCode(shippingCosts) : 0);
    }
}
