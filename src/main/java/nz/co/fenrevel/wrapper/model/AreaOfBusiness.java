/*
 * Enumerates the areas of business, each with an integer code and a lower-case name. fromInt,
 * which Jackson uses when reading JSON, and fromString map back to a constant, and toString
 * returns the name.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

@Instrumented
public enum AreaOfBusiness {
    /**
     * The name for ALL is root, not all, so fromString("all") returns null.
     */
    ALL(0, "root"),
    MARKETPLACE(1, "marketplace"),
    PROPERTY(2, "property"),
    MOTORS(3, "motors"),
    JOBS(4, "jobs"),
    SERVICES(5, "services");

    private final int intValue;
    private final String strValue;

    AreaOfBusiness(int intValue, @NonNull String strValue) {
        this.intValue = intValue;
        this.strValue = strValue;
    }

    @JsonCreator
    static public AreaOfBusiness fromInt(int value) {
        for (AreaOfBusiness type : values()) {
            if (type.intValue == value) {
                return type;
            }
        }
        // Unlike the lookups in Action and Ad, an unknown code such as 6 gives null here, so
        // callers must check for it.
        return null;
    }

    static public AreaOfBusiness fromString(String value) {
        for (AreaOfBusiness type : values()) {
            // Objects.equals lets a null argument pass through: it matches no constant, so the
            // result is null rather than an exception.
            if (Objects.equals(type.strValue, value)) {
                return type;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        return strValue;
    }
}
