/*
 * Pairs lookup metadata with request metadata and gives the pair value equality over both fields.
 * The class has no constructor arguments and no setters, and no code shown here assigns either
 * field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

@Instrumented
public final class CarAndListingMetadata {
    CarSellLookupMetadata lookupData;
    CarSellRequestMetadata request;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarAndListingMetadata)) {
            return false;
        }
        CarAndListingMetadata that = (CarAndListingMetadata) o;
        // For each field, two nulls count as equal, and non-null fields are compared with their
        // own equals.
        return (request == null ? that.request == null : request.equals(that.request))
                && (lookupData == null ? that.lookupData == null : lookupData.equals(that.lookupData));
    }

    @Override
    public int hashCode() {
        // request is mixed in first and lookupData is added last; when both are null the result is
        // 629 times 37, which is 23273.
        int result = 17 * 37;
        result = (result + (request != null ? request.hashCode() : 0)) * 37;
        return result + (lookupData != null ? lookupData.hashCode() : 0);
    }
}
