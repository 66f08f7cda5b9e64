/*
 * A field-less feature bundle equal to any other SuperFeatureCombo. Its hash is the base class's,
 * the hash of ListingFeatureBundle's class object.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SuperFeatureCombo extends ListingFeatureBundle {

    String __type = "SuperFeatureCombo:http://api.fenrevel.co.nz/v1";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SuperFeatureCombo;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
