/*
 * Holds the shipping option attached to a can-pick-up choice and gives it value equality, so two
 * instances built from the same data compare equal and hash alike.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class CanPickUpMetadata extends MetadataBase {

    /**
     * May be null, and equals and hashCode both accept null here.
     */
    CarSellShippingOptionMetadata shippingOption;

    /**
     * Equal only to another CanPickUpMetadata with equal base fields and an equal shippingOption,
     * or both null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof CanPickUpMetadata)) {
            return false;
        }
        CanPickUpMetadata otherCanPickUpMetadata = (CanPickUpMetadata)obj;

        return super.equals(obj)
                && (this.shippingOption == null ? otherCanPickUpMetadata.shippingOption == null : this.shippingOption.equals(otherCanPickUpMetadata.shippingOption));
    }

    public int hashCode() {
        int i = super.hashCode();
        // With base hash h and a null shippingOption the result is h*37; int overflow wraps
        // silently, which does not affect hashing.
        i = i * 37 + ((this.shippingOption != null) ? this.shippingOption.hashCode() : 0);
        return i;
    }
}
