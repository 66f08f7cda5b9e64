/*
 * Maps the integer status codes 0 to 6 to constants. Jackson writes each constant as its value and
 * reads it back through valueOf(Int), which returns null for any code not listed, such as 7.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The CleanVehicle Status Enum
 */
enum class CleanVehicleStatusEnum constructor(@field:JsonValue val value: Int) {

    NONE(0),
    UNKNOWN(1),
    NOT_ELIGIBLE(2),
    FEE(3),
    REBATE(4),
    POSSIBLE_FEE(5),
    POSSIBLE_REBATE(6);

    companion object {

        @JvmStatic
        @JsonCreator
        fun valueOf(value: Int): CleanVehicleStatusEnum? {
            for (status in CleanVehicleStatusEnum.values()) {
                if (status.value == value) {
                    return status
                }
            }
            return null
        }
    }
}
