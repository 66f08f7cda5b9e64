package nz.co.fenrevel.wrapper.model

/**
 * Item availability states, each with an integer code exposed through value.
 */
enum class Availability(val value: Int) {
    NO_AVAILABILITY_STATUS(0),
    IN_TRANSIT(2),
    AVAILABLE_TO_ORDER(3),
}
