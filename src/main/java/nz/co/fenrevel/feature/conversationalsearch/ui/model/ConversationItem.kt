package nz.co.fenrevel.feature.conversationalsearch.ui.model

/**
 * A conversation in the history list.
 */
data class ConversationItem(
    val id: String,
    val title: String = "",
    val isTypingNow: Boolean = false,
)
