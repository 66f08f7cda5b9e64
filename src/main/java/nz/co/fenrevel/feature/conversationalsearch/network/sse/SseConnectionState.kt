/*
 * Four states a collector can switch on exhaustively; only Error carries data, the failure's
 * message.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

/**
 * The state of the conversation's event stream.
 */
sealed class SseConnectionState {
    data object Disconnected : SseConnectionState()

    data object Connecting : SseConnectionState()

    data object Connected : SseConnectionState()

    data class Error(val message: String) : SseConnectionState()
}
