/*
 * Holds the request metadata for a background check: a number-plate string field, two plain
 * MetadataBase values named hidden and forceUpdate, and a fee type. equals and hashCode combine
 * the base class result with all four fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

@Instrumented
public final class BackgroundCheckRequestMetadata extends MetadataBase {
    StringFieldMetadata numberPlate;
    MetadataBase hidden;
    MetadataBase forceUpdate;
    SellFeeType feeType;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BackgroundCheckRequestMetadata)) return false;
        BackgroundCheckRequestMetadata that = (BackgroundCheckRequestMetadata) o;
        // Objects.equals gives the same null handling as the explicit ternaries in the sibling
        // classes: null equals only null, otherwise the left side's equals decides.
        return super.equals(o) &&
                Objects.equals(this.numberPlate, that.numberPlate) &&
                Objects.equals(this.hidden, that.hidden) &&
                Objects.equals(this.forceUpdate, that.forceUpdate) &&
                this.feeType == that.feeType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (numberPlate != null ? numberPlate.hashCode() : 0);
        result = 37 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 37 * result + (forceUpdate != null ? forceUpdate.hashCode() : 0);
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);
        return result;
    }
}
