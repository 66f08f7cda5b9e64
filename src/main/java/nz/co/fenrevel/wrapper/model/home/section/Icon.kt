/*
 * Maps the icon strings of a home section to enum constants, each constant keeping its wire string
 * in value. Jackson calls create, which scans every constant for an exact, case-sensitive match on
 * value.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Icon(val value: String) {
    UNKNOWN("unknown"),
    CAR("car"),
    PARTS("parts"),
    MOTORBIKE("motorbike"),
    CARAVAN("caravan"),
    BOAT("boat"),
    TRUCK("truck"),
    COMMERCIAL_FOR_LEASE("commercial-for-lease"),
    COMMERCIAL_FOR_SALE("commercial-for-sale"),
    FLATMATES("flatmates"),
    RETIREMENT("retirement"),
    RURAL_FOR_SALE("rural-for-sale"),
    RESIDENTIAL_FOR_RENT("residential-for-rent"),
    RESIDENTIAL_FOR_SALE("residential-for-sale");

    @Instrumented
    companion object {
        @JvmStatic
        @JsonCreator
        fun create(stringValue: String): Icon {
            Icon.values().forEach {
                if (it.value == stringValue) {
                    return it
                }
            }

            // An unmatched string such as "Car", with the wrong case, ends up here, so an unknown
            // icon name does not make deserialization fail.
            return Icon.UNKNOWN
        }
    }
}
