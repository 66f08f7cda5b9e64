/*
 * Mirrors CanPickUpMetadata, with the same single shippingOption field and the same equality
 * rules. Even so, an instance of one never equals an instance of the other, because each checks
 * instanceof against its own class.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class NoPickUpMetadata extends MetadataBase {

    CarSellShippingOptionMetadata shippingOption;

    /**
     * Equal only when the base fields match and shippingOption is equal on both, or null on both.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof NoPickUpMetadata)) {
            return false;
        }
        NoPickUpMetadata otherNoPickUpMetadata = (NoPickUpMetadata)obj;

        return super.equals(obj)
                && (this.shippingOption == null ? otherNoPickUpMetadata.shippingOption == null : this.shippingOption.equals(otherNoPickUpMetadata.shippingOption));
    }

    public int hashCode() {
        int i = super.hashCode();
        // With base hash h and shippingOption hash s the result is h*37+s, the same formula
        // CanPickUpMetadata uses, so the two types can share a hash while never being equal.
        i = i * 37 + ((this.shippingOption != null) ? this.shippingOption.hashCode() : 0);
        return i;
    }
}
