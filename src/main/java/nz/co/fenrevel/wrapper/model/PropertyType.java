/*
 * Lists property kinds, each with an integer code and a type string. Jackson uses the code to
 * deserialize through fromInt. UNKNOWN takes -1, so code 0 maps to APARTMENT. Both fromInt(-1) and
 * any unlisted code, such as 9, yield UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum PropertyType {
    UNKNOWN(-1, "Unknown"),
    APARTMENT(0, "Apartment"),
    HOUSE(1, "House"),
    SECTION(2, "Section"),
    TOWNHOUSE(3, "Townhouse"),
    UNIT(4, "Unit"),
    DWELLING_IN_LIFESTYLE(5, "Dwelling"),
    BARE_LAND_IN_LIFESTYLE(6, "BareLand");

    private final int intValue;

    /**
     * Holds a text label stored alongside the code. Two constants use labels that differ from
     * their names: DWELLING_IN_LIFESTYLE uses "Dwelling" and BARE_LAND_IN_LIFESTYLE uses
     * "BareLand".
     */
    public final String type;

    private PropertyType(final int intValue, String pType) {
        this.intValue = intValue;
        this.type = pType;
    }

    @JsonCreator
    @NonNull
    public static PropertyType fromInt(final int value) {
        for (final PropertyType propertyType : values()) {
            if (propertyType.intValue == value) {
                return propertyType;
            }
        }

        return UNKNOWN;
    }
}
