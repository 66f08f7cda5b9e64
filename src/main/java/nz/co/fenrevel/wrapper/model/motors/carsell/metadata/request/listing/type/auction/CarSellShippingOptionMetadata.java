/*
 * Describes a shipping choice as free, unknown or specified, where only the specified case carries
 * further data in the form of shipping costs. Equality and hashing use the base class first, then
 * the three choices in a fixed order. The specified case recurses into SpecifiedShippingMetadata
 * and from there into ShippingCostsMetadata.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class CarSellShippingOptionMetadata extends MetadataBase {


    /**
     * freeShipping and unknownShipping hold only base metadata, while specifiedShipping adds
     * costs; any of them may be null.
     */
    MetadataBase freeShipping;
    MetadataBase unknownShipping;
    SpecifiedShippingMetadata specifiedShipping;

    /**
     * Value comparison of the base fields and each choice. A copy holding equal but separate nested
     * objects is equal.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof CarSellShippingOptionMetadata)) {
            return false;
        }
        CarSellShippingOptionMetadata otherCarSellShippingOptionMetadata = (CarSellShippingOptionMetadata)obj;

        // CanPickUpMetadata and NoPickUpMetadata both delegate to this method, so two pick-up
        // records compare equal only if their options pass here.
        return super.equals(obj)
                && (this.freeShipping == null ? otherCarSellShippingOptionMetadata.freeShipping == null : this.freeShipping.equals(otherCarSellShippingOptionMetadata.freeShipping))
                && (this.unknownShipping == null ? otherCarSellShippingOptionMetadata.unknownShipping == null : this.unknownShipping.equals(otherCarSellShippingOptionMetadata.unknownShipping))
                && (this.specifiedShipping == null ? otherCarSellShippingOptionMetadata.specifiedShipping == null : this.specifiedShipping.equals(otherCarSellShippingOptionMetadata.specifiedShipping));
    }

    public int hashCode() {
        int i = super.hashCode();
        // Example: with base hash h and only freeShipping set, to hash f, the result is
        // ((h*37+f)*37)*37.
        i = i * 37 + ((this.freeShipping != null) ? this.freeShipping.hashCode() : 0);
        i = i * 37 + ((this.unknownShipping != null) ? this.unknownShipping.hashCode() : 0);
        i = i * 37 + ((this.specifiedShipping != null) ? this.specifiedShipping.hashCode() : 0);
        return i;
    }
}
