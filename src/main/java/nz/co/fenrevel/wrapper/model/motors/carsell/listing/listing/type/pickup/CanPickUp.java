/*
 * The pick-up form of CarSellShippingAndPickUp that carries an optional shipping option, and that
 * option alone decides equality.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.CarSellShippingOption;

@Instrumented
public final class CanPickUp extends CarSellShippingAndPickUp {
    CarSellShippingOption shippingOption;
    String __type = "CanPickUp:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CanPickUp)) {
            return false;
        }
        CanPickUp other = (CanPickUp) o;
        return shippingOption == null ? other.shippingOption == null : shippingOption.equals(other.shippingOption);
    }

    @Override
    public int hashCode() {
        // The base hash is the same for every pick-up form, so a CanPickUp and a NoPickUp with
        // equal options hash alike. equals still tells them apart through its instanceof check.
        int result = super.hashCode() * 37;
        return result + (shippingOption != null ? shippingOption.hashCode() : 0);
    }
}
