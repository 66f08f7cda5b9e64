/*
 * Defines four GA4Action constants for booking and enquiry sends and their errors, each overriding
 * actionName with a fixed lowercase string.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

public enum class PropertyRentiAction : GA4Action {
    BOOKING_SENT {
        override val actionName: String = "booking_sent"
    },
    BOOKING_ERROR {
        override val actionName: String = "booking_error"
    },
    ENQUIRY_SENT {
        override val actionName: String = "enquiry_sent"
    },
    ENQUIRY_ERROR {
        override val actionName: String = "enquiry_error"
    },
}
