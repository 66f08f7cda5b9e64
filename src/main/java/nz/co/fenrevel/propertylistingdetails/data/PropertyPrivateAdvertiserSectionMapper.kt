/*
 * Builds the private-advertiser section of a listing's details from its member, member profile and
 * contact details. map first assembles the member block, whose feedback flags depend on isNewUser,
 * then wraps it with the contact fields. A member counts as new only if they joined within
 * NEW_USER_PERIOD_MILLIS and have no unique positive or negative ratings.
 */
package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserDetailsUiData
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.propertylistingdetails.extensions.nullIfBlank
import nz.co.fenrevel.fenrevel.ui.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.hasPhoneNumber
import java.util.Date
import java.util.concurrent.TimeUnit

object PropertyPrivateAdvertiserSectionMapper {

    fun map(listing: Listing): PrivateAdvertiserSectionUiData {
        val privateAdvertiser = with(listing) {
            // A memberId that doesn't parse as an Int becomes 0.
            PrivateAdvertiserDetailsUiData(
                photoUrl = memberProfile?.photo,
                memberId = member.memberId.toIntOrNull() ?: 0,
                nickname = member.nickname,
                feedback = FeedbackUiData(
                    feedbackPercentage = member.memberFeedbackPercentage,
                    hasFeedback = !member.isNewUser() && member.feedbackCount > 0,
                    isVerified = member.isAuthenticated,
                    feedbackCount = member.feedbackCount,
                    isNewUser = member.isNewUser()
                )
            )
        }

        // When contactDetails is null, every contact field and hasPhoneNumber are null. Otherwise
        // the text fields pass through nullIfBlank.
        return with(listing.contactDetails) {
            PrivateAdvertiserSectionUiData(
                memberDetails = privateAdvertiser,
                phoneNumber = this?.phoneNumber.nullIfBlank(),
                bestContactTime = this?.bestContactTime.nullIfBlank(),
                hasPhoneNumber = this?.hasPhoneNumber(),
                mobileNumber = this?.mobilePhoneNumber.nullIfBlank()
            )
        }
    }

    private fun Member.isNewUser(): Boolean {
        val isNewMember =
            dateJoined?.let { joinedLessThan30DaysAgo(it) } ?: false && uniquePositive + uniqueNegative == 0

        return isNewMember
    }

    private fun joinedLessThan30DaysAgo(date: Date): Boolean {
        // A future join date gives a negative difference, so it also counts as recent.
        return System.currentTimeMillis() - date.time < NEW_USER_PERIOD_MILLIS
    }

    /**
     * 30 days is 2,592,000,000 ms.
     */
    private val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30L)
}
