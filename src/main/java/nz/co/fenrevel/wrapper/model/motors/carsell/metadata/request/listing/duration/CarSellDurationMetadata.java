/*
 * Holds the two duration descriptions of a listing, an end-at entry and a days entry, beneath the
 * MetadataBase state. Equality needs the base to match and both nested objects to match or both be
 * null. Hashing folds them in the same order, endAt then durationInDays.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class CarSellDurationMetadata extends MetadataBase {
    EndAtMetadata endAt;
    DurationInDaysMetadata durationInDays;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarSellDurationMetadata)) {
            return false;
        }
        CarSellDurationMetadata otherMetadata = (CarSellDurationMetadata) other;
        // Each ternary lets a null field match only a null field; otherwise the nested class's own
        // equals, which also checks its base state, decides.
        return super.equals(other)
                && (endAt == null ? otherMetadata.endAt == null : endAt.equals(otherMetadata.endAt))
                && (durationInDays == null ? otherMetadata.durationInDays == null
                        : durationInDays.equals(otherMetadata.durationInDays));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 37 + (endAt != null ? endAt.hashCode() : 0);
        hash = hash * 37 + (durationInDays != null ? durationInDays.hashCode() : 0);
        return hash;
    }
}
