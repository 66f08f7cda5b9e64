package nz.co.fenrevel.property.feature.listingdetails.data

/**
 * The kinds of enquiry that can be made about a listing.
 */
sealed class EnquiryType {

    /** Defines the base email recipient data. */
    data class Email(val recipient: String?, val titleResource: Int) : EnquiryType()
}
