package nz.co.fenrevel.feedback.data.model

/**
 * Outcome of one send; errorMessage carries what Slack reported, if anything.
 */
data class FeedbackResult(
    val success: Boolean,
    val errorMessage: String?
)
