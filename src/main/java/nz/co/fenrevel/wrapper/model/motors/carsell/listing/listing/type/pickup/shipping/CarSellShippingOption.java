package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base type for the shipping variants Free, Specified and Unknown.
 */
@Instrumented
public class CarSellShippingOption {

    @Override
    public boolean equals(Object o) {
        return o instanceof CarSellShippingOption;
    }

    @Override
    public int hashCode() {
        return CarSellShippingOption.class.hashCode();
    }
}
