/*
 * Serializable enquiry categories, each pairing a non-contiguous integer code (Unknown is -1, no 2
 * or 3) with a label.
 */
package nz.co.fenrevel.enquiryform.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class EnquiryType(val intValue: Int, private val stringValue: String) {
    Unknown(-1, "Unknown"),
    General(1, "General"),
    TestDrive(4, "Arrange a viewing"),
    SpecialOffer(5, "Special offer"),
    InTransit(6, "In transit"),
    AvailableToOrder(7, "Available to order"),
    CertifiedPreOwned(8, "Certified pre-owned"),
}
