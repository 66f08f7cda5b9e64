/*
 * Combines a default day count with the metadata for the day options, both compared and hashed
 * along with the MetadataBase state.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class DurationInDaysMetadata extends MetadataBase {
    int defaultDays;
    DaysOfDurationOptionMetadata days;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DurationInDaysMetadata)) {
            return false;
        }
        DurationInDaysMetadata otherMetadata = (DurationInDaysMetadata) other;
        // defaultDays is an int and can't be null, so an unset field reads as 0 and matches any
        // other 0.
        return super.equals(other) &&
                (days == null ? otherMetadata.days == null : days.equals(otherMetadata.days)) &&
                defaultDays == otherMetadata.defaultDays;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 37 + (days != null ? days.hashCode() : 0);
        // defaultDays is added unchanged, so a base hash of 1, null days and 7 default days give
        // (1*37+0)*37+7 = 1376.
        hash = hash * 37 + (defaultDays);
        return hash;
    }
}
