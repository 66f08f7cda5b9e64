/*
 * A feature bundle that names a bundle by its integer id. Instances are equal exactly when their
 * ids match.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FeatureBundleRequest extends ListingFeatureBundle {

    /**
     * The type string takes no part in equals or hashCode.
     */
    String __type = "FeatureBundleRequest:http://api.fenrevel.co.nz/v1";
    int bundleId;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( !(obj instanceof FeatureBundleRequest) ) {
            return false;
        }
        FeatureBundleRequest rhs = (FeatureBundleRequest) obj;
        return this.bundleId == rhs.bundleId;
    }

    @Override
    public int hashCode() {
        // For bundleId = 3 the hash is 17 * 37 + 3 = 632.
        int result = 17;
        result = result * 37 + bundleId;
        return result;
    }

}
