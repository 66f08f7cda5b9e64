/*
 * Groups a listing request, its lookup data and its metadata into one value with field-by-field
 * equality. Unlike the metadata classes, it extends nothing, so equality rests only on its three
 * fields and the hash starts from the constant 17.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.relist;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.CarAndListingMetadata;

/**
 * Data that can be used when relisting a car.
 */
@Instrumented
public final class CarSellModelForRelist {

    /**
     * Each field may be null, and equals and hashCode accept null in every position.
     */
    CarSellRequest request;
    LookupDataForRelist lookupData;
    CarAndListingMetadata metadata;

    /**
     * Request, lookup data and metadata are each compared by value, a null matching only null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof CarSellModelForRelist)) {
            return false;
        }
        CarSellModelForRelist otherCarSellModelForRelist = (CarSellModelForRelist)obj;

        return (this.request == null ? otherCarSellModelForRelist.request == null : this.request.equals(otherCarSellModelForRelist.request))
                && (this.lookupData == null ? otherCarSellModelForRelist.lookupData == null : this.lookupData.equals(otherCarSellModelForRelist.lookupData))
                && (this.metadata == null ? otherCarSellModelForRelist.metadata == null : this.metadata.equals(otherCarSellModelForRelist.metadata));
    }

    public int hashCode() {
        int i = 17;
        // With all three fields null the result is 17*37*37*37 = 861101. Each field that is set
        // adds its hash at its own position, scaled by 37 once for every field after it.
        i = i * 37 + ((this.request != null) ? this.request.hashCode() : 0);
        i = i * 37 + ((this.lookupData != null) ? this.lookupData.hashCode() : 0);
        i = i * 37 + ((this.metadata != null) ? this.metadata.hashCode() : 0);
        return i;
    }
}
