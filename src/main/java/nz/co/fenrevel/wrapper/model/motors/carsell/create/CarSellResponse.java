/*
 * Response model holding a Long listingId. Its equals and hashCode use that id alone and ignore
 * any state inherited from GenericResponse.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.create;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;

@Instrumented
public final class CarSellResponse extends GenericResponse {
    Long listingId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarSellResponse)) return false;

        CarSellResponse response = (CarSellResponse) o;
        // This dereferences this object's listingId, so it must be set before comparing or
        // hashing.
        return listingId.equals(response.listingId);
    }

    @Override
    public int hashCode() {
        return listingId.hashCode();
    }
}
