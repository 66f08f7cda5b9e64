/*
 * Pairs a display string with a BestContactTime value as one option, compared and hashed by both
 * fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BestContactTimeOption {
    String display;
    BestContactTime value;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BestContactTimeOption)) {
            return false;
        }
        BestContactTimeOption otherOption = (BestContactTimeOption) other;
        // Enum constants are singletons, so == is enough for value; display uses a null-aware
        // equals.
        return value == otherOption.value &&
                (display == null ? otherOption.display == null : display.equals(otherOption.display));
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 17*37*37 = 23273; value is folded in before display.
        int hash = 17;
        hash = hash * 37 + (value != null ? value.hashCode() : 0);
        hash = hash * 37 + (display != null ? display.hashCode() : 0);
        return hash;
    }
}
