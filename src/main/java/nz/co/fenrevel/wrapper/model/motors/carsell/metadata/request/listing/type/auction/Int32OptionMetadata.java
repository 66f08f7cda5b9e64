/*
 * Carries a list of Int32 options, each pairing an int with a display string, and compares by
 * value, with each element checked by Int32's equals.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class Int32OptionMetadata extends MetadataBase {

    /**
     * Order matters: the same options in a different order make the lists unequal and usually
     * change the hash.
     */
    List<Int32> options;

    /**
     * Matches when the base fields match and both lists are equal element by element, or both are
     * null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof Int32OptionMetadata)) {
            return false;
        }
        Int32OptionMetadata otherInt32OptionMetadata = (Int32OptionMetadata)obj;

        return super.equals(obj)
                && (this.options == null ? otherInt32OptionMetadata.options == null : this.options.equals(otherInt32OptionMetadata.options));
    }

    public int hashCode() {
        int i = super.hashCode();
        // List.hashCode folds element hashes as 31*h+e starting from 1, so an empty list hashes to
        // 1, unlike a null list, which adds 0.
        i = i * 37 + ((options != null) ? options.hashCode() : 0);
        return i;
    }
}
