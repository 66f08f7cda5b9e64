/*
 * A shipping option with no data besides __type, so all instances are equal and hash to the base
 * option hash times 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FreeShipping extends CarSellShippingOption {
    String __type = "FreeShipping:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof FreeShipping;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 37;
    }
}
