package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A whole number paired with its display text. Neither field is validated here.
 */
@Instrumented
public final class Int32 {

    int value;
    String display;

    /**
     * Display strings are compared by content, and a null display matches only null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof Int32)) {
            return false;
        }
        Int32 otherInt32 = (Int32)obj;

        return this.value == otherInt32.value && (this.display == null ? otherInt32.display == null : this.display.equals(otherInt32.display));
    }

    /**
     * For value 5 and a null display, the result is ((17*37)+5)*37.
     */
    public int hashCode() {
        int i = 17;
        i = i * 37 + value;
        i = i * 37 + ((display != null) ? display.hashCode() : 0);
        return i;
    }
}
