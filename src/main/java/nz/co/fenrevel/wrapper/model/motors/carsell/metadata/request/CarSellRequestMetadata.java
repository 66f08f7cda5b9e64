/*
 * Holds the request metadata for a car sale as two nested parts, car details and listing details,
 * on top of the shared MetadataBase state. Equality and hashing combine the superclass result with
 * both children, so two requests built separately from equal parts compare and hash alike. Both
 * fields are package-private, and no constructor or setter for them appears here.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata;

@Instrumented
public final class CarSellRequestMetadata extends MetadataBase
{
    @Override public boolean equals(Object other)
    {
        if (other == this)
            return true;

        // Because the class is final, instanceof is an exact type test here, which keeps equals
        // symmetric; it is also false for null, so equals(null) returns false.
        if (!(other instanceof CarSellRequestMetadata))
            return false;

        CarSellRequestMetadata that = (CarSellRequestMetadata)other;

        // Value comparison: children with equal contents but separately built count as equal. The
        // superclass state is compared too, as hashCode mixes it in.
        return super.equals(other)
                && (this.carDetails == null ? that.carDetails == null : this.carDetails.equals(that.carDetails))
                && (this.listingDetails == null ? that.listingDetails == null : this.listingDetails.equals(that.listingDetails));
    }

    @Override public int hashCode()
    {
        // Starts from the superclass hash and folds in each child as result * 37 + childHash, with
        // 0 for a null child; int overflow wraps silently.
        int result = super.hashCode();

        result *= 37;
        result += (this.carDetails != null) ? this.carDetails.hashCode() : 0;

        result *= 37;
        result += (this.listingDetails != null) ? this.listingDetails.hashCode() : 0;

        return result;
    }

    CarDetailsMetadata carDetails;
    CarSellListingDetailsMetadata listingDetails;
}
