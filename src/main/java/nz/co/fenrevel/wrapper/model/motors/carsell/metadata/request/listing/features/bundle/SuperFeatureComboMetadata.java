/*
 * Describes a super feature combo by the list of feature names it includes and its fee type, on
 * top of MetadataBase, with matching equals and hashCode.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class SuperFeatureComboMetadata extends MetadataBase {
    List<String> includesFeatures;
    SellFeeType feeType;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SuperFeatureComboMetadata)) return false;
        SuperFeatureComboMetadata that = (SuperFeatureComboMetadata) o;
        // Lists are compared by their contents here, and hashed below by their contents.
        return super.equals(o) &&
                (this.includesFeatures == null ? that.includesFeatures == null
                : this.includesFeatures.equals(that.includesFeatures)) &&
                this.feeType == that.feeType;
    }

    @Override
    public int hashCode() {
        // Worked example: with a base hash of 1, a null list and a fee type hashing to 5, the
        // result is 37*(37*1+0)+5 = 1374; int overflow on larger inputs wraps silently, which does
        // not affect hashing.
        int result = super.hashCode();
        result = 37 * result + (includesFeatures != null ? includesFeatures.hashCode() : 0);
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);
        return result;
    }
}
