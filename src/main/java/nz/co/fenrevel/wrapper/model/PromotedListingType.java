/*
 * Maps integer codes for promoted listing kinds to enum constants. Jackson builds a constant from
 * an incoming integer through fromInt, and any code without a matching constant becomes UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum PromotedListingType {
    UNKNOWN(0),
    IMAGE(1),
    BRANDING(2);

    private final int intValue;

    PromotedListingType(final int intVal) {
        intValue = intVal;
    }

    @JsonCreator
    @NonNull
    public static PromotedListingType fromInt(final int value) {
        // The method scans values() in order and compares the stored codes. For example,
        // fromInt(2) returns BRANDING, and fromInt(5) matches nothing and falls through to
        // UNKNOWN.
        for (final PromotedListingType promotedListingType : values()) {
            if (promotedListingType.intValue == value) {
                return promotedListingType;
            }
        }
        return UNKNOWN;
    }
}
