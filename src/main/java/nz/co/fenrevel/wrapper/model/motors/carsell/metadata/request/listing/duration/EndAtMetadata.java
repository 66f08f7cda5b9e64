/*
 * Wraps the end date-time metadata; equality and hashing cover the base state plus that one nested
 * object.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class EndAtMetadata extends MetadataBase {
    EndDateTimeMetadata endDateTime;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EndAtMetadata)) {
            return false;
        }
        EndAtMetadata otherMetadata = (EndAtMetadata) other;
        // A null endDateTime matches only null; otherwise EndDateTimeMetadata.equals compares its
        // min, max, interval and exception values.
        return super.equals(other)
                && (endDateTime == null ? otherMetadata.endDateTime == null : endDateTime.equals(otherMetadata.endDateTime));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 37 + (endDateTime != null ? endDateTime.hashCode() : 0);
        return hash;
    }
}
