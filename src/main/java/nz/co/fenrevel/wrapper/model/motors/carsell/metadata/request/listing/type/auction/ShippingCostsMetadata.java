/*
 * Pairs a decimal-range cost with a free-text description on top of a collection base type, and
 * compares by value after the base comparison. SpecifiedShippingMetadata reaches this type through
 * its shippingCosts field when it is compared or hashed.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.CollectionMetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

@Instrumented
public class ShippingCostsMetadata extends CollectionMetadataBase {


    /**
     * Either field may be null; equals treats null as equal only to null, and hashCode counts it
     * as 0.
     */
    RangeMetadataDecimal cost;
    StringFieldMetadata description;

    /**
     * Because of instanceof, this can be equal to a subclass instance while the subclass's own
     * equals disagrees. Fields are compared by value.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof ShippingCostsMetadata)) {
            return false;
        }
        ShippingCostsMetadata otherShippingCostsMetadata = (ShippingCostsMetadata)obj;

        return super.equals(obj)
                && (this.cost == null ? otherShippingCostsMetadata.cost == null : this.cost.equals(otherShippingCostsMetadata.cost))
                && (this.description == null ? otherShippingCostsMetadata.description == null : this.description.equals(otherShippingCostsMetadata.description));
    }

    public int hashCode() {
        int i = super.hashCode();
        // With base hash h, cost hash c and a null description, the result is (h*37+c)*37.
        i = i * 37 + ((this.cost != null) ? this.cost.hashCode() : 0);
        i = i * 37 + ((this.description != null) ? this.description.hashCode() : 0);
        return i;
    }
}
