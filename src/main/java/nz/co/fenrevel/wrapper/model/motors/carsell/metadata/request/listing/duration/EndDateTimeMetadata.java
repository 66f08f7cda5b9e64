/*
 * Holds min and max Date values, an interval in minutes and an exception Date on top of the
 * MetadataBase state. All four fields take part in equality and in hashing, folded in that order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class EndDateTimeMetadata extends MetadataBase {
    Date min;
    Date max;
    int intervalInMinutes;
    Date exception;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EndDateTimeMetadata)) {
            return false;
        }
        EndDateTimeMetadata otherMetadata = (EndDateTimeMetadata) other;
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match; a null field matches only null.
        return super.equals(other) &&
                (min == null ? otherMetadata.min == null : min.equals(otherMetadata.min)) &&
                (max == null ? otherMetadata.max == null : max.equals(otherMetadata.max)) &&
                intervalInMinutes == otherMetadata.intervalInMinutes &&
                (exception == null ? otherMetadata.exception == null : exception.equals(otherMetadata.exception));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 37 + (min != null ? min.hashCode() : 0);
        hash = hash * 37 + (max != null ? max.hashCode() : 0);
        // The int interval goes in unchanged, so intervals of 15 and 30 differ in the final hash
        // by (30-15)*37 = 555 once the exception field is folded in.
        hash = hash * 37 + (intervalInMinutes);
        hash = hash * 37 + (exception != null ? exception.hashCode() : 0);
        return hash;
    }
}
