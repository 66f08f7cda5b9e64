/*
 * Gives each condition a fixed integer code (0, 1, 2, 4); look codes up by value, not ordinal.
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Condition(val value: Int) {
    @Suppress("unused")
    NO_CONDITION_STATUS(0),
    BRAND_NEW(1),
    EX_DEMO(2),
    CERTIFIED_PREOWNED(4)
}
