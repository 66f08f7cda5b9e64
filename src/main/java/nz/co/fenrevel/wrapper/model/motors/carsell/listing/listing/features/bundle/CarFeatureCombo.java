/*
 * A feature bundle with no data of its own. Every CarFeatureCombo equals every other, and all
 * share one hash, that of the class object.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CarFeatureCombo extends ListingFeatureBundle {

    String __type = "CarFeatureCombo:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CarFeatureCombo;
    }

    @Override
    public int hashCode() {
        return CarFeatureCombo.class.hashCode();
    }

}
