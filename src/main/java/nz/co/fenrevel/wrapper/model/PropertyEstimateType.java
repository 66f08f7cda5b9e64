/*
 * Maps integer codes for kinds of property estimate to enum constants. Jackson reads these codes
 * through fromInt, and any code that is not listed, including a negative one, resolves to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum PropertyEstimateType {
    UNKNOWN(0),
    SALE_PRICE(1),
    RENTAL_PRICE(2),
    BEDROOMS(3),
    BATHROOMS(4);

    private final int intValue;

    PropertyEstimateType(final int intValue) {
        this.intValue = intValue;
    }

    @JsonCreator
    @NonNull
    public static PropertyEstimateType fromInt(final int value) {
        // The method checks each constant's code in declaration order. For example, fromInt(4)
        // returns BATHROOMS, and fromInt(9) returns UNKNOWN.
        for (final PropertyEstimateType propertyEstimateType : values()) {
            if (propertyEstimateType.intValue == value) {
                return propertyEstimateType;
            }
        }

        return UNKNOWN;
    }
}
