package nz.co.fenrevel.feature.conversationalsearch.viewmodel

/**
 * UI-facing representation of the agent's current conversation status.
 */
data class ConversationStatus(
    /** True while the agent is thinking. */
    val isThinking: Boolean = false,
    /** True while the agent is typing a response. */
    val isTyping: Boolean = false,
    /** Map of task ID to task label for currently active tasks. */
    val activeTasks: Map<String, String> = emptyMap(),
)
