package nz.co.fenrevel.feedback.data.model

/**
 * The text of the feedback form: its title and its body.
 */
data class FeedbackData(
    val title: String,
    val body: String
)
