/*
 * A field-less feature bundle: any two FeatureCombo instances are equal, and each hashes to the
 * class object's hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FeatureCombo extends ListingFeatureBundle {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FeatureCombo;
    }

    @Override
    public int hashCode() {
        return FeatureCombo.class.hashCode();
    }

}
