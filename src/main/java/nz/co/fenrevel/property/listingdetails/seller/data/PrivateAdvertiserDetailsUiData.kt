package nz.co.fenrevel.property.listingdetails.seller.data

import nz.co.fenrevel.fenrevel.ui.member.data.FeedbackUiData

/**
 * Details about the private advertiser that are required for display on the screen
 */
data class PrivateAdvertiserDetailsUiData(
    /**
     * Advertiser (private) photo url
     */
    val photoUrl: String?,
    /**
     * Private User memberId
     */
    val memberId: Int,
    /**
     * Private User member name
     */
    val nickname: String,
    /**
     * Private User feedback
     */
    val feedback: FeedbackUiData,
) {
    /**
     * Fixed sample instance with no photo, for previews and tests.
     */
    companion object {
        /**
         * Uses a null photoUrl, so consumers of this sample must handle a missing photo.
         */
        val Test = PrivateAdvertiserDetailsUiData(
            photoUrl = null,
            memberId = 10,
            nickname = "Test nickname",
            feedback = FeedbackUiData.test,
        )
    }
}
