/*
 * Maps integer codes to feature kinds, and returns UNKNOWN for any code that is not listed.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum PrimitiveFeature {
    FEATURE(1),
    HIGHLIGHT(2),
    BOLD_TITLE(3),
    BACKGROUND_CHECK(4),
    SUBTITLE(5),
    SUPER_FEATURE(6),
    UNKNOWN(-1);

    public Integer intValue;
    PrimitiveFeature(Integer intValue) {
        this.intValue = intValue;
    }

    /**
     * Jackson calls this to build the enum from a JSON integer. It scans values() in declaration
     * order: fromInt(3) returns BOLD_TITLE, and fromInt(7) falls through to UNKNOWN.
     */
    @NonNull
    @JsonCreator
    public static PrimitiveFeature fromInt(int value) {
        for (PrimitiveFeature primitiveFeature : PrimitiveFeature.values()) {
            if (value == primitiveFeature.intValue) {
                return primitiveFeature;
            }
        }
        return UNKNOWN;
    }
}
