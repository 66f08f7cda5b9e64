/*
 * Plain display values for a member's feedback. test is one fixed sample: a verified member with
 * 120 feedback at 99.5 percent.
 */
package nz.co.fenrevel.fenrevel.ui.member.data

/**
 * A member's feedback as shown beside their name.
 */
data class FeedbackUiData(
    val feedbackCount: Int,
    val feedbackPercentage: Double,
    val hasFeedback: Boolean,
    val isNewUser: Boolean,
    val isVerified: Boolean
) {
    companion object {
        val test = FeedbackUiData(
            feedbackCount = 120,
            feedbackPercentage = 99.5,
            hasFeedback = true,
            isNewUser = false,
            isVerified = true
        )
    }
}
