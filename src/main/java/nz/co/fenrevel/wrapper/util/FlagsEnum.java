package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A set of the options of enum E, sent by the API as one number in which bit n stands for the
 * constant with ordinal n.
 */
@Instrumented
public class FlagsEnum<E extends Enum<E>> {
    private final int value;

    @JsonCreator
    public FlagsEnum(int value) {
        this.value = value;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
