/*
 * Wraps the shipping costs used for a specified shipping option, adding value-based equals and
 * hashCode that delegate to ShippingCostsMetadata after the base class.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class SpecifiedShippingMetadata extends MetadataBase {

    /**
     * May be null, in which case it matches only null in equals and adds 0 to the hash.
     */
    ShippingCostsMetadata shippingCosts;

    /**
     * Equal only when the base fields match and shippingCosts is equal or both are null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof SpecifiedShippingMetadata)) {
            return false;
        }
        SpecifiedShippingMetadata otherSpecifiedShippingMetadata = (SpecifiedShippingMetadata)obj;

        return super.equals(obj)
                && (this.shippingCosts == null ? otherSpecifiedShippingMetadata.shippingCosts == null : this.shippingCosts.equals(otherSpecifiedShippingMetadata.shippingCosts));
    }

    public int hashCode() {
        int i = super.hashCode();
        // With base hash h and shippingCosts hash s the result is h*37+s; with shippingCosts null
        // it is h*37.
        i = i * 37 + ((this.shippingCosts != null) ? this.shippingCosts.hashCode() : 0);
        return i;
    }
}
