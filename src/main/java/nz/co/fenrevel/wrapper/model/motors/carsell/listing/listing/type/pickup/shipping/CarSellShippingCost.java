/*
 * One priced shipping entry, a cost and a description, compared and hashed by value so that
 * SpecifiedShipping can compare its arrays element by element.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public final class CarSellShippingCost implements Serializable {
    double cost;
    String description;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellShippingCost)) {
            return false;
        }
        CarSellShippingCost other = (CarSellShippingCost) o;
        return Double.compare(cost, other.cost) == 0
                && (description == null ? other.description == null : description.equals(other.description));
    }

    @Override
    public int hashCode() {
        // Starts from 17 instead of a base hash because the class extends only Object.
        // Double.compare in equals and doubleToLongBits here treat NaN and signed zeros alike.
        int result = 17;
        long costBits = Double.doubleToLongBits(cost);
        return (result * 37 + (int) (costBits ^ costBits >>> 37)) * 37
                + (description != null ? description.hashCode() : 0);
    }
}
