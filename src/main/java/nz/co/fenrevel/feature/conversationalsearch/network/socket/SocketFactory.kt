package nz.co.fenrevel.feature.conversationalsearch.network.socket

/**
 * The assistant's socket factory binding; the conversation stream runs over server-sent events
 * (ConversationalSearchSseClient), so nothing more is asked of it.
 */
class SocketFactory
