/*
 * A single boolean query, with no arguments, that gates the assistant.
 */
package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Whether the assistant is offered at all.
 */
interface ConversationalSearchConfig {
    fun isEnabled(): Boolean
}
