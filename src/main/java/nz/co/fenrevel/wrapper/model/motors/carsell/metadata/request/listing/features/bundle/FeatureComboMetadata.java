/*
 * Describes a feature combination by the list of feature names it is equivalent to plus its fee
 * type, layered on MetadataBase, with equals and hashCode built from the base result and both
 * fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class FeatureComboMetadata extends MetadataBase {
    List<String> equivalentToFeatures;
    SellFeeType feeType;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeatureComboMetadata)) return false;
        FeatureComboMetadata that = (FeatureComboMetadata) o;
        // List equality follows the java.util.List contract, so the same names in a different
        // order make the objects unequal.
        return super.equals(o) &&
                (this.equivalentToFeatures == null ? that.equivalentToFeatures == null
                : this.equivalentToFeatures.equals(that.equivalentToFeatures)) &&
                this.feeType == that.feeType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (equivalentToFeatures != null ? equivalentToFeatures.hashCode() : 0);
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);
        return result;
    }
}
