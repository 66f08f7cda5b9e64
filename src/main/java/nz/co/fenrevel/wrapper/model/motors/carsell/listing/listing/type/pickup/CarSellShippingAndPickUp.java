/*
 * Field-less base of the pick-up forms, Serializable so a listing's whole choice can be parcelled.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public class CarSellShippingAndPickUp implements Serializable {

    @Override
    public boolean equals(Object o) {
        return o instanceof CarSellShippingAndPickUp;
    }

    @Override
    public int hashCode() {
        // Identity hash of the Class object, steady within one process but not across runs.
        return CarSellShippingAndPickUp.class.hashCode();
    }
}
