package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Whether the conversational search is switched on, as remote config says.
 */
interface ConversationalSearchConfig {
    val isEnabled: Boolean
}
