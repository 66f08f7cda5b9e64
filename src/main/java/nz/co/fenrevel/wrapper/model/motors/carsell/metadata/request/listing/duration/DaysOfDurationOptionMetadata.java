/*
 * Holds the list of duration options as Int32 values, with list-based equality and hashing added
 * to the MetadataBase state.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction.Int32;

@Instrumented
public final class DaysOfDurationOptionMetadata extends MetadataBase {
    List<Int32> options;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DaysOfDurationOptionMetadata)) {
            return false;
        }
        DaysOfDurationOptionMetadata otherMetadata = (DaysOfDurationOptionMetadata) other;
        // List.equals calls each element's equals pair by pair, so the lists must have the same
        // length, order and elements.
        return super.equals(other)
                && (options == null ? otherMetadata.options == null : options.equals(otherMetadata.options));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Example: a base hash of 5 and a null list give 185, while an empty list gives 186.
        hash = hash * 37 + (options != null ? options.hashCode() : 0);
        return hash;
    }
}
