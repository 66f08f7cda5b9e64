package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * RequestOfferOrRelistStatusType status of someone making a request of relist
 */
enum class RequestOfferOrRelistStatusType(private val value: Int) {

    /**
     * The current status of the listing is not known
     */
    UNKNOWN(-1),

    /**
     * The member can make a request at this time
     */
    MEMBER_CAN_REQUEST(0),

    /**
     * The listing has sold already
     */
    SOLD_ALREADY(1),

    /**
     * The member is blacklisted as a potential requestor
     */
    MEMBER_IS_BLACKLISTED(2),

    /**
     * A request has already been made (and not declined) for this listing by this member
     */
    REQUEST_ALREADY_MADE(3),

    /**
     * An offer has already been made for this listing by someone else
     */
    OFFER_ALREADY_MADE(4),

    /**
     * The listing has been relisted
     */
    RELISTED_ALREADY(5),

    /**
     * The member is invalid as a requestor
     */
    MEMBER_IS_NOT_A_VALID_OFFEREE(6);

    companion object {
        /**
         * Jackson reads this enum from its JSON integer through this factory, so the numeric
         * values, not the constant names, are the wire format.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(intValue: Int): RequestOfferOrRelistStatusType {
            // Any number not listed here, including new values the server may add later, maps to
            // UNKNOWN rather than throwing during deserialization.
            return values().find { it.value == intValue } ?: UNKNOWN
        }
    }
}
