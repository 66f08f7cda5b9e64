/*
 * A pick-up form with no data besides __type, so every instance equals every other and all of them
 * share one hash, the base hash times 37.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MustPickUp extends CarSellShippingAndPickUp {
    String __type = "MustPickUp:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof MustPickUp;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 37;
    }
}
