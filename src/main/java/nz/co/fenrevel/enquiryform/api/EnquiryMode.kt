package nz.co.fenrevel.enquiryform.api

/**
 * Describe the different modes of the enquiry form
 */
public enum class EnquiryMode {
    /**
     * Booking and enquiring variants exist for two flows, plus a general enquiry mode.
     */
    VT_BOOK,
    VT_ENQUIRE,
    RENTI_BOOK,
    RENTI_ENQUIRE,
    GENERAL_ENQUIRE
}
