package nz.co.fenrevel.property.listingdetails.seller.data

/**
 * This class holds data required to render private advertiser section on the listing details screen
 */
data class PrivateAdvertiserSectionUiData(
    /**
     * Private User meta information
     */
    val memberDetails: PrivateAdvertiserDetailsUiData,
    /**
     * Private User phone number
     */
    private val phoneNumber: String? = null,
    /**
     * Best time for direct contact
     */
    val bestContactTime: String? = null,
    /**
     * [hasPhoneNumber] helps to get the phone/mobile number available or not
     */
    val hasPhoneNumber: Boolean? = false,

    /**
     * Private User mobile number
     */
    private val mobileNumber: String? = null,
) {
    /**
     * Sample instance that sets only a mobile number; hasPhoneNumber keeps its default of false
     * and phoneNumber stays null.
     */
    companion object {
        /**
         * Private, so it is only reachable from inside this class.
         */
        private val Test = PrivateAdvertiserSectionUiData(
            memberDetails = PrivateAdvertiserDetailsUiData.Test,
            mobileNumber = "021 000 00000",
        )
    }
}
