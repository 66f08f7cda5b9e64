package nz.co.fenrevel.feature.conversationalsearch.viewmodel

/**
 * Represents the screens available in the conversational search feature.
 */
sealed class Screen {
    /** Home screen with hero input */
    data object Home : Screen()

    /** Conversation screen with chat messages */
    data class Conversation(val conversationId: String) : Screen()
}
