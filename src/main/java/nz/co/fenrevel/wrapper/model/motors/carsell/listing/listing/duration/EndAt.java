/*
 * Holds a duration as an end date and time, compared by that date with null matching only null. It
 * is parceled under its own form number, with the date stored as nullable.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public final class EndAt extends CarSellDuration {

    String __type = "EndAt:http://api.fenrevel.co.nz/v1";
    Date endDateTime;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( !(obj instanceof EndAt) ) {
            return false;
        }
        EndAt rhs = (EndAt) obj;
        return (this.endDateTime == null) ? (rhs.endDateTime == null) : this.endDateTime.equals(rhs.endDateTime);
    }

    @Override
    public int hashCode() {
        // The base hashCode is always 0, so the result is just the date's hash, or 0 when no date
        // is set.
        int result = super.hashCode();
        result = result * 37 + ( (this.endDateTime != null) ? this.endDateTime.hashCode() : 0 );
        return result;
    }

}
