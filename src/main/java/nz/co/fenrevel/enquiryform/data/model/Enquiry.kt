/*
 * Enquiry payload; timeframe defaults to -1 and notes to null.
 */
package nz.co.fenrevel.enquiryform.data.model

data class Enquiry(
    val message: String = "",
    val timeframe: Int = -1,
    val otherNotes: String? = null,
    val contactOption: Int? = null,
)
