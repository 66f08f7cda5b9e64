/*
 * Holds two request-metadata fields for a feature bundle, an int32 range and a fee type, on top of
 * whatever MetadataBase carries, and gives value-based equals and hashCode so instances can be
 * compared or used as hash keys.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32;

@Instrumented
public final class FeatureBundleRequestMetadata extends MetadataBase {
    RangeMetadataInt32 bundleId;
    SellFeeType feeType;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeatureBundleRequestMetadata)) return false;
        FeatureBundleRequestMetadata that = (FeatureBundleRequestMetadata) o;
        // A null bundleId matches only null; feeType is compared with ==, so it matches only the
        // same instance or both null.
        return super.equals(o) &&
                (this.bundleId == null ? that.bundleId == null : this.bundleId.equals(that.bundleId)) &&
                this.feeType == that.feeType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (bundleId != null ? bundleId.hashCode() : 0);
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);
        return result;
    }
}
