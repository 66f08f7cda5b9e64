/*
 * Holds a CarSellRequest, LookupDataForEdit and CarAndListingMetadata together, and gives value
 * equality over them. equals and hashCode cover the same three fields, and any of them may be
 * null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.edit;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.CarAndListingMetadata;

@Instrumented
public final class CarSellModelForEdit {
    CarSellRequest request;
    LookupDataForEdit lookupData;
    CarAndListingMetadata metadata;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CarSellModelForEdit)) return false;

        CarSellModelForEdit edit = (CarSellModelForEdit) o;
        return Objects.equals(request, edit.request)
                && Objects.equals(lookupData, edit.lookupData)
                && Objects.equals(metadata, edit.metadata);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as result = 37 * result + hash, with null counting
        // as 0. With all three fields null this gives 17*37*37*37 = 861101.
        int result = 17;
        result = 37 * result + (request != null ? request.hashCode() : 0);
        result = 37 * result + (lookupData != null ? lookupData.hashCode() : 0);
        result = 37 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }
}
