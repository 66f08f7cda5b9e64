/*
 * Wraps the two ways a listing can be offered, auction options and classified options, as sibling
 * nullable children of MetadataBase. Equality and hashing delegate down into both child types,
 * defined in this same package.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class AuctionOrClassifiedMetadata extends MetadataBase {
    AuctionOptionsMetadata auctionOptions;
    ClassifiedOptionsMetadata classifiedOptions;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuctionOrClassifiedMetadata)) return false;
        AuctionOrClassifiedMetadata that = (AuctionOrClassifiedMetadata) o;
        // Both children are compared even if only one is set; an instance with auction options
        // never equals one that has only classified options, since AuctionOptionsMetadata.equals
        // returns false for null.
        return super.equals(o) &&
                (this.auctionOptions == null ? that.auctionOptions == null : this.auctionOptions.equals(that.auctionOptions)) &&
                (this.classifiedOptions == null ? that.classifiedOptions == null : this.classifiedOptions.equals(that.classifiedOptions));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (auctionOptions != null ? auctionOptions.hashCode() : 0);
        result = 37 * result + (classifiedOptions != null ? classifiedOptions.hashCode() : 0);
        return result;
    }
}
