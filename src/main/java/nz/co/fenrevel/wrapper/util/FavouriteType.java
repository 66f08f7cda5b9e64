/*
 * Enum of favourite kinds, each with a numeric code and a string name; Jackson writes the string
 * name. fromString maps any unmatched name to UNKNOWN. fromInt instead throws for any code other
 * than 1, 3, 4 or 6, including UNKNOWN's own -1.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum FavouriteType {
    UNKNOWN(-1, "Unknown"),
    CATEGORY(1, "Category"),
    SEARCH(3, "Search"),
    ATTRIBUTE_SEARCH(4, "AttributeSearch"),
    SELLER(6, "Seller");

    private final Integer intValue;
    private final String stringValue;

    FavouriteType(Integer intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    @JsonValue
    public String getStringValue() {
        return stringValue;
    }

    @NonNull
    public static FavouriteType fromString(@NonNull String stringValue) {
        // The explicit null check is needed because @NonNull is not enforced at runtime.
        if (stringValue == null) {
            throw new IllegalStateException("'stringValue' cannot be null.");
        }

        for (FavouriteType type : values()) {
            if (stringValue.equals(type.stringValue)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    @NonNull
    public static FavouriteType fromInt(@NonNull Integer intValue) {
        if (intValue == null) {
            throw new IllegalStateException("'intValue' cannot be null.");
        }

        // The codes are written into this switch rather than looked up from the constants, so a
        // new constant needs a matching case here or fromInt will reject it.
        switch (intValue) {
            case 1:
                return CATEGORY;
            case 3:
                return SEARCH;
            case 4:
                return ATTRIBUTE_SEARCH;
            case 6:
                return SELLER;
            default:
                throw new IllegalStateException("'" + intValue + "' is not a valid favourite type.");
        }
    }

    @Override
    public String toString() {
        // Returns the JSON name, so string concatenation shows, for example, "AttributeSearch"
        // rather than "ATTRIBUTE_SEARCH".
        return this.getStringValue();
    }


}
