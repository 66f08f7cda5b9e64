/*
 * Holds the classified-listing metadata: a decimal range for the asking price and a boolean
 * feature field for or-near-offer, on top of MetadataBase. equals and hashCode combine the base
 * class result with both fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata;

@Instrumented
public final class ClassifiedOptionsMetadata extends MetadataBase {
    RangeMetadataDecimal askingPrice;
    BooleanFieldFeatureMetadata isOrNearOffer;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClassifiedOptionsMetadata)) return false;
        ClassifiedOptionsMetadata that = (ClassifiedOptionsMetadata) o;
        // The base fields and both fields must match for two objects to compare equal; null matches
        // only null.
        return super.equals(o) &&
                (this.askingPrice == null ? that.askingPrice == null : this.askingPrice.equals(that.askingPrice)) &&
                (this.isOrNearOffer == null ? that.isOrNearOffer == null : this.isOrNearOffer.equals(that.isOrNearOffer));
    }

    @Override
    public int hashCode() {
        // Worked example: base hash 2, askingPrice hashing to 10 and isOrNearOffer null gives
        // 37*(37*2+10)+0 = 3108; an instance with both fields null gives 37*37 times the base
        // hash.
        int result = super.hashCode();
        result = 37 * result + (askingPrice != null ? askingPrice.hashCode() : 0);
        result = 37 * result + (isOrNearOffer != null ? isOrNearOffer.hashCode() : 0);
        return result;
    }
}
