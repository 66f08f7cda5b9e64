/*
 * Enumerates packages by integer code, which Jackson writes out through the JsonValue field and
 * reads back through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PackageId(@field:JsonValue val intValue: Int) {
    STARTER(1), BRONZE(2), SILVER(3), GOLD(4), PLATINUM(5), ENTRY_LISTING(6), LITE(7), STANDARD(8), ENHANCED(9), PREMIUM(10), ULTIMATE(11);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): PackageId {
            // An unmatched code, such as 0 or 12, gives STARTER rather than failing.
            return PackageId.values().firstOrNull { it.intValue == value } ?: STARTER
        }
    }
}
