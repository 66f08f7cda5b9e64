/*
 * Bundles three pick-up choices with value equality: must-pick-up as plain metadata, and can- and
 * no-pick-up as richer records that each nest a shipping option. Comparing or hashing this type
 * descends through CanPickUpMetadata and NoPickUpMetadata into their shipping options.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class CarSellShippingAndPickUpMetadata extends MetadataBase {

    /**
     * Nothing here requires exactly one of the three to be set, and equals and hashCode accept any
     * mix, including all null.
     */
    MetadataBase mustPickUp;
    CanPickUpMetadata canPickUp;
    NoPickUpMetadata noPickUp;

    /**
     * The base fields and all three choices must be equal, or both null, for equality.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof CarSellShippingAndPickUpMetadata)) {
            return false;
        }
        CarSellShippingAndPickUpMetadata otherCarSellShippingAndPickUpMetadata = (CarSellShippingAndPickUpMetadata)obj;

        return super.equals(obj)
                && (this.mustPickUp == null ? otherCarSellShippingAndPickUpMetadata.mustPickUp == null : this.mustPickUp.equals(otherCarSellShippingAndPickUpMetadata.mustPickUp))
                && (this.canPickUp == null ? otherCarSellShippingAndPickUpMetadata.canPickUp == null : this.canPickUp.equals(otherCarSellShippingAndPickUpMetadata.canPickUp))
                && (this.noPickUp == null ? otherCarSellShippingAndPickUpMetadata.noPickUp == null : this.noPickUp.equals(otherCarSellShippingAndPickUpMetadata.noPickUp));
    }

    public int hashCode() {
        int i = super.hashCode();
        // Hashing work grows with nesting depth, since canPickUp and noPickUp each hash their own
        // shipping option in turn.
        i = i * 37 + ((this.mustPickUp != null) ? this.mustPickUp.hashCode() : 0);
        i = i * 37 + ((this.canPickUp != null) ? this.canPickUp.hashCode() : 0);
        i = i * 37 + ((this.noPickUp != null) ? this.noPickUp.hashCode() : 0);
        return i;
    }
}
