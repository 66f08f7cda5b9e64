/*
 * Wraps a list of best-contact-time options on top of MetadataBase state. Two instances are equal
 * when the base comparison holds and the lists match.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class BestContactTimeOptionMetadata extends MetadataBase {
    List<BestContactTimeOption> options;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BestContactTimeOptionMetadata)) {
            return false;
        }
        BestContactTimeOptionMetadata otherMetadata = (BestContactTimeOptionMetadata) other;
        // List.equals compares element by element in order through BestContactTimeOption.equals,
        // so the same options in a different order do not match; a null list matches only another
        // null list.
        return super.equals(other)
                && (options == null ? otherMetadata.options == null : options.equals(otherMetadata.options));
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A null list adds 0 to base*37, while an empty list adds 1 because an empty List hashes
        // to 1, so null and empty hash differently.
        hash = hash * 37 + (options != null ? options.hashCode() : 0);
        return hash;
    }
}
