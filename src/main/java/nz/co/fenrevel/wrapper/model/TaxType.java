/*
 * Maps tax kinds to the integers used in JSON. Jackson reads a number through fromInt and writes
 * getIntValue, so NZ travels as 1.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum  TaxType {
    NZ(1),
    AU(2),
    OTHER(3);

    private final int value;

    TaxType(final int value) {
        this.value = value;
    }

    @JsonCreator
    @NonNull
    public static TaxType fromInt(final int value) {
        // Linear scan. Any unmatched number falls back to OTHER: 7 becomes OTHER and is written
        // back as 3, so the original number is lost.
        for (final TaxType type : TaxType.values()) {
            if (type.value == value) {
                return type;
            }
        }

        return TaxType.OTHER;
    }

    @JsonValue
    public int getIntValue() {
        return value;
    }
}
