/*
 * Holds a duration as a whole number of days. Two instances are equal when their day counts match.
 * Parceling writes only days, under this form's own number.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DurationInDays extends CarSellDuration {

    String __type = "DurationInDays:http://api.fenrevel.co.nz/v1";
    int days;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( !(obj instanceof DurationInDays) ) {
            return false;
        }
        DurationInDays rhs = (DurationInDays) obj;
        return this.days == rhs.days;
    }

    @Override
    public int hashCode() {
        // For days = 7 the hash is 17 * 37 + 7 = 636.
        int result = 17;
        // Multiplying by 37 before adding days mixes this field into the hash.
        result = result * 37 + days;
        return result;
    }

}
