/*
 * Adds a SellFeeType to the MetadataBase state; equality and hashing cover both.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class BooleanFieldFeatureMetadata extends MetadataBase {
    SellFeeType feeType;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BooleanFieldFeatureMetadata)) {
            return false;
        }
        BooleanFieldFeatureMetadata otherMetadata = (BooleanFieldFeatureMetadata) other;
        // feeType is compared by reference with ==, not equals, and two nulls match.
        return super.equals(other) && feeType == otherMetadata.feeType;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A null fee type adds 0, so the result is then just the base hash times 37.
        hash = hash * 37 + (feeType != null ? feeType.hashCode() : 0);
        return hash;
    }
}
