/*
 * Holds the fee data and photo URL list looked up for a relist, and compares and hashes them by
 * value. CarSellModelForRelist includes this type in its own equality through its lookupData
 * field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.relist;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

@Instrumented
public final class LookupDataForRelist {

    CarSellFees fees;
    /**
     * An empty list and null are distinct: equals fails between them, and the empty list hashes as
     * 1 where null adds 0.
     */
    List<CarSellPhotoUrl> photoUrls;

    /**
     * Fees and the photo list are compared by value, or both null; list elements are compared in
     * order.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof LookupDataForRelist)) {
            return false;
        }
        LookupDataForRelist otherLookupDataForRelist = (LookupDataForRelist)obj;

        return (this.fees == null ? otherLookupDataForRelist.fees == null : this.fees.equals(otherLookupDataForRelist.fees))
                && (this.photoUrls == null ? otherLookupDataForRelist.photoUrls == null : this.photoUrls.equals(otherLookupDataForRelist.photoUrls));
    }

    public int hashCode() {
        int i = 17;
        i = i * 37 + ((this.fees != null) ? this.fees.hashCode() : 0);
        // With both fields null the result is 17*37*37 = 23273.
        i = i * 37 + ((this.photoUrls != null) ? this.photoUrls.hashCode() : 0);
        return i;
    }
}
