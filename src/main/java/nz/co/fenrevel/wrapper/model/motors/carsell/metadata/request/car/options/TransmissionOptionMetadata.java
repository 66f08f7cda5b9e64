/*
 * Holds the list of transmission choices together with the fields inherited from MetadataBase, and
 * compares and hashes instances by both.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.TransmissionOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class TransmissionOptionMetadata extends MetadataBase {
    List<TransmissionOption> options;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so only TransmissionOptionMetadata passes; null and other types
        // return false.
        if (!(o instanceof TransmissionOptionMetadata)) {
            return false;
        }
        TransmissionOptionMetadata that = (TransmissionOptionMetadata) o;
        // Equal when the base fields match and both lists are null or both hold equal options in the same order.
        return super.equals(o) && (this.options == null ? that.options == null : this.options.equals(that.options));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list adds 0; base hash 10 and list hash 5 give 37 * 10 + 5 = 375, matching for
        // any pair that equals accepts.
        result = 37 * result + (this.options == null ? 0 : this.options.hashCode());
        return result;
    }
}
