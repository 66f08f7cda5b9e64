/*
 * Maps the integer type codes in JSON to enum constants and back, writing intValue on
 * serialization and reading codes through fromValue.
 */
package nz.co.fenrevel.wrapper.model.category

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AttributeType(@field:JsonValue val intValue: Int) {
    NONE(0),
    BOOLEAN(1),
    INTEGER(2),
    DECIMAL(3),
    STRING(4),
    DATE_TIME(5);

    /**
     * Scans the six constants in declaration order, so code 3 returns DECIMAL.
     */
    companion object {
        // Unknown values fall back to NONE
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int): AttributeType =
            values().firstOrNull { it.intValue == value } ?: NONE
    }
}
