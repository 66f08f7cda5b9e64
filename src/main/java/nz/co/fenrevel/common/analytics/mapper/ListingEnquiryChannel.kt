/*
 * Closed set of enquiry channels, each carrying the fixed string sent as the enquiry_channel
 * analytics value.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class ListingEnquiryChannel(val dataValue: String) {
    object Email : ListingEnquiryChannel("email")
    object PhoneText : ListingEnquiryChannel("phone_message")
    object PhoneCall : ListingEnquiryChannel("phone_call")
    object PhoneCopyToClipboard : ListingEnquiryChannel("phone_copy_to_clipboard")
}
