/*
 * Field-less base of the shipping options. All its instances are equal, and each subtype builds
 * its hash on this class's identity hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public class CarSellShippingOption implements Serializable {

    @Override
    public boolean equals(Object o) {
        return o instanceof CarSellShippingOption;
    }

    @Override
    public int hashCode() {
        return CarSellShippingOption.class.hashCode();
    }
}
