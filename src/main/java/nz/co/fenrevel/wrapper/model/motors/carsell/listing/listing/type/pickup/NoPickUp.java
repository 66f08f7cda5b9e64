/*
 * A pick-up form with an optional shipping option, built like CanPickUp. Equality and hashing
 * depend only on that option, and null matches null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.CarSellShippingOption;

@Instrumented
public final class NoPickUp extends CarSellShippingAndPickUp {
    CarSellShippingOption shippingOption;
    String __type = "NoPickUp:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoPickUp)) {
            return false;
        }
        NoPickUp other = (NoPickUp) o;
        return shippingOption == null ? other.shippingOption == null : shippingOption.equals(other.shippingOption);
    }

    @Override
    public int hashCode() {
        // Example: a FreeShipping option adds the CarSellShippingOption class hash times 37 to
        // this base hash times 37.
        int result = super.hashCode() * 37;
        return result + (shippingOption != null ? shippingOption.hashCode() : 0);
    }
}
