/*
 * Wraps ConversationalSearchApi so callers get plain results. List calls unwrap their envelope,
 * and requireBody turns a non-2xx status or an empty body into an exception. A session is opened
 * with initializeSession, whose id comes from a response header; sendMessage posts the member's
 * text as a single plain-text block. Both JSON-RPC calls use a fresh random UUID as the request id
 * and check the body's error field after the HTTP check.
 */
package nz.co.fenrevel.feature.conversationalsearch.network

import android.util.Log
import java.util.UUID
import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationSummary
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionCapabilities
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionParams
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.NotificationsInitializedRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageParams
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.logging.api.Logger
import retrofit2.Response

/**
 * The assistant's REST and JSON-RPC calls. Every failure (HTTP error, missing body, JSON-RPC
 * error) is thrown as an IllegalStateException naming the call.
 */
internal class ConversationalSearchRepository(
    private val api: ConversationalSearchApi,
    private val logger: Logger,
    private val capabilities: String,
) {
    suspend fun getConversations(): List<ConversationSummary> =
        api.getConversations().requireBody("getConversations").conversations

    suspend fun createConversation(request: CreateConversationRequest): ConversationSummary =
        api.createConversation(request).requireBody("createConversation")

    /**
     * Passes the comma-joined capabilities string unchanged: the same value initializeSession
     * splits into a list.
     */
    suspend fun getMessages(conversationId: String): List<Message> =
        api.getMessages(conversationId, capabilities).requireBody("getMessages").messages

    /**
     * Opens a session on the conversation and acknowledges it; returns the session id that the
     * event stream and later calls carry.
     */
    suspend fun initializeSession(conversationId: String): String {
        // Splitting restores the joined list; for example "a,b" becomes ["a", "b"].
        val request = InitializeSessionRequest(
            id = UUID.randomUUID().toString(),
            params = InitializeSessionParams(InitializeSessionCapabilities(capabilities.split(","))),
        )
        val response = api.initializeSession(conversationId, request)
        val body = response.requireBody("initializeSession")
        // An HTTP success can still carry a JSON-RPC error, which is thrown here with its code and
        // message.
        body.error?.let { throw IllegalStateException("initializeSession failed: ${it.code} ${it.message}") }
        // The id is read from the response headers, not the body. A missing header fails the whole
        // call before the acknowledgement is sent.
        val sessionId = response.headers()[SESSION_HEADER]
            ?: throw IllegalStateException("initializeSession returned no $SESSION_HEADER")
        // The acknowledgement is best-effort. A non-2xx status is only logged as a warning and the
        // session id is still returned, though an exception from the call itself still propagates.
        val acknowledged = api.notificationsInitialized(conversationId, sessionId, NotificationsInitializedRequest())
        if (!acknowledged.isSuccessful) {
            logger.log(Log.WARN, TAG, "notifications/initialized failed: ${acknowledged.code()}")
        }
        return sessionId
    }

    /**
     * Sends the text as one PlainText block. Only the reply's error is read; its result is
     * discarded.
     */
    suspend fun sendMessage(conversationId: String, text: String) {
        val request = SendMessageRequest(
            id = UUID.randomUUID().toString(),
            params = SendMessageParams(listOf(Block.PlainText(text))),
        )
        api.sendMessage(conversationId, request).requireBody("sendMessage").error?.let {
            throw IllegalStateException("sendMessage failed: ${it.code} ${it.message}")
        }
    }

    /**
     * The shared guard for every call checks the HTTP status first, then the body. For example, a
     * 404 gives "getMessages failed: HTTP 404", and a successful reply with no body, such as a
     * 204, gives "getMessages returned no body". Both throw IllegalStateException.
     */
    private fun <T> Response<T>.requireBody(call: String): T {
        check(isSuccessful) { "$call failed: HTTP ${code()}" }
        return body() ?: throw IllegalStateException("$call returned no body")
    }

    private companion object {
        const val TAG = "ConversationalSearchRepository"
        /**
         * OkHttp's header lookup ignores case, so only the spelling must match the server's.
         */
        const val SESSION_HEADER = "Anvil-Session-Id"
    }
}
