/*
 * Opens a server-sent event stream for one conversation, decodes each event's data as a
 * method/params envelope, and passes it to the handler registered for that method. Events the
 * handlers produce are published on a shared flow, while connection progress is tracked in a state
 * flow. openStream cancels any previous source, builds the request with pending message ids and
 * the last seen event id, then suspends up to three seconds for the state to leave Connecting.
 * Listener callbacks ignore any source that is no longer currentEventSource. disconnect keeps the
 * conversation and event id for resuming, while closeStream clears both and emits Reset.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse

import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler
import nz.co.fenrevel.logging.api.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

private const val TAG = "ConversationalSearchSse"

@Instrumented
internal class ConversationalSearchSseClient(
    private val anvilEnvironment: AnvilEnvironment,
    private val logger: Logger,
    private val json: Json,
    private val okHttpClient: OkHttpClient,
    handlers: Set<SseEventHandler>,
) {
    // Precompute method → handler lookup once.
    private val handlerMap: Map<String, SseEventHandler> =
        handlers
            .flatMap { handler -> handler.supportedMethods().map { it to handler } }
            .toMap()

    /**
     * Starts Disconnected; openStream sets Connecting, and only callbacks from the current source
     * move it on to Connected, Disconnected or Error.
     */
    private val _connectionState = MutableStateFlow<SseConnectionState>(SseConnectionState.Disconnected)
    public val connectionState: StateFlow<SseConnectionState> = _connectionState.asStateFlow()

    /**
     * With no replay, a collector that subscribes late misses earlier events; tryEmit drops an
     * event when 32 are already waiting for a slow collector.
     */
    private val _events =
        MutableSharedFlow<ConversationalSearchEvent>(
            replay = 0,
            extraBufferCapacity = 32,
        )
    public val events: SharedFlow<ConversationalSearchEvent> = _events.asSharedFlow()

    /**
     * Identity of the live source; each callback compares its source against this with !== to
     * discard work from replaced or cancelled sources.
     */
    @Volatile
    private var currentEventSource: EventSource? = null

    @Volatile
    private var currentConversationId: String? = null

    /**
     * Sent as Last-Event-ID on the next openStream so the server can resume; cleared on a
     * conversation switch, on resetEventHistory or by closeStream.
     */
    @Volatile
    private var lastEventId: String? = null

    public suspend fun openStream(
        conversationId: String,
        pendingMessageIds: List<String> = emptyList(),
        anvilSessionId: String,
        resetEventHistory: Boolean = false,
    ) {
        // A first open, or one after closeStream, is not a switch. Example: open A, disconnect,
        // then open A again resumes with the kept id, while opening B resets it.
        val isSwitchingConversation = currentConversationId != null && currentConversationId != conversationId

        val es = currentEventSource
        // Cleared before cancel so that any callback the old source fires while cancelling fails
        // the identity check.
        currentEventSource = null
        es?.cancel()

        // If switching conversations or fully reconnecting reset lastEventId
        if (isSwitchingConversation || resetEventHistory) {
            lastEventId = null
            logger.log(
                priority = DEBUG,
                tag = TAG,
                message = "Switched conversation from $currentConversationId to $conversationId, reset lastEventId",
            )
        }
        currentConversationId = conversationId

        // Appends the fixed RPC path, with the conversation id inside it, to the environment's
        // base URL; toHttpUrl throws if that base is not a valid http or https URL.
        val urlBuilder =
            anvilEnvironment.url
                .toHttpUrl()
                .newBuilder()
                .addPathSegments("api/v1alpha1/assistant/fenrevel/conversations/$conversationId/rpc")

        if (pendingMessageIds.isNotEmpty()) {
            // Ids are joined into one value, e.g. [m1, m2] gives pending=m1,m2; the parameter is
            // left out when the list is empty.
            urlBuilder.addQueryParameter("pending", pendingMessageIds.joinToString(","))
        }

        val url = urlBuilder.build()

        // Last-Event-ID is added only when an earlier event carried an id and it has not been
        // reset.
        val build =
            Request
                .Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .header("Anvil-Session-Id", anvilSessionId)
                .apply { lastEventId?.let { header("Last-Event-ID", it) } }
        // Built through the monitoring agent's helper instead of calling build() directly.
        val request = OkHttp3Instrumentation.build(build)

        // Set before the source exists, so the wait below sees Connecting until a callback
        // replaces it.
        _connectionState.value = SseConnectionState.Connecting
        logger.log(INFO, TAG, "Opening SSE stream for conversation $conversationId")

        val factory: EventSource.Factory = EventSources.createFactory(okHttpClient)
        val eventSource =
            factory.newEventSource(
                request,
                object : EventSourceListener() {
                    override fun onOpen(
                        eventSource: EventSource,
                        response: Response,
                    ) {
                        // Callbacks run on OkHttp's threads; this check drops those from a source
                        // that has been replaced or cancelled since.
                        if (eventSource !== currentEventSource) return
                        _connectionState.value = SseConnectionState.Connected
                        logger.log(INFO, TAG, "SSE stream connected for $conversationId")
                    }

                    override fun onEvent(
                        eventSource: EventSource,
                        id: String?,
                        type: String?,
                        data: String,
                    ) {
                        if (eventSource !== currentEventSource) return
                        // Events without an id keep the previous one, so resuming uses the latest
                        // id seen.
                        if (id != null) {
                            lastEventId = id
                        }
                        // Uses the conversationId captured for this source, not
                        // currentConversationId.
                        parseRpcEnvelopeAndEmit(data, conversationId)
                    }

                    override fun onClosed(eventSource: EventSource) {
                        if (eventSource !== currentEventSource) return
                        _connectionState.value = SseConnectionState.Disconnected
                        logger.log(INFO, TAG, "SSE stream closed for $conversationId")
                    }

                    override fun onFailure(
                        eventSource: EventSource,
                        t: Throwable?,
                        response: Response?,
                    ) {
                        if (eventSource !== currentEventSource) return
                        // Prefers the throwable's message, then the HTTP response message, then a
                        // fixed text.
                        val message = t?.message ?: response?.message ?: "Unknown SSE error"
                        _connectionState.value = SseConnectionState.Error(message)
                        logger.log(WARN, TAG, "SSE stream failure for $conversationId: $message")
                    }
                },
            )
        currentEventSource = eventSource

        // Wait until the connection leaves Connecting, giving up after 3 seconds.
        withTimeoutOrNull(3000L) {
            // Resumes on Connected, Disconnected or Error. On timeout, withTimeoutOrNull returns
            // null and openStream returns normally with the state still Connecting.
            connectionState.first { it !is SseConnectionState.Connecting }
        }
    }

    /**
     * Cancels the stream but keeps currentConversationId and lastEventId, so the next openStream
     * for the same conversation resumes from the last event id.
     */
    public fun disconnect() {
        val es = currentEventSource
        currentEventSource = null
        es?.cancel()
        _connectionState.value = SseConnectionState.Disconnected
        logger.log(DEBUG, TAG, "SSE stream disconnected (state preserved)")
    }

    /**
     * Full teardown, so the next openStream sends no Last-Event-ID and is never treated as a
     * switch.
     */
    public fun closeStream() {
        val es = currentEventSource
        currentEventSource = null
        es?.cancel()
        lastEventId = null
        currentConversationId = null
        _connectionState.value = SseConnectionState.Disconnected
        // Reset tells collectors to clear what they hold; like other events it is dropped if the
        // buffer is full.
        _events.tryEmit(ConversationalSearchEvent.Reset)
        logger.log(INFO, TAG, "SSE stream closed and cleared")
    }

    /**
     * Called on the listener thread; a malformed message or a failing handler is logged and
     * skipped instead of being thrown into the listener.
     */
    private fun parseRpcEnvelopeAndEmit(
        data: String,
        conversationId: String,
    ) {
        val event: ConversationalSearchEvent? =
            try {
                val envelope = json.decodeFromString<RpcEnvelope>(data)

                // A method with no registered handler is logged at verbose level and produces no
                // event.
                val handler = handlerMap[envelope.method]
                if (handler != null) {
                    try {
                        handler.handle(envelope.method, envelope.params, conversationId)
                    } catch (e: Exception) {
                        // The wrapped exception names the method, which the outer catch cannot do
                        // because no envelope was decoded there.
                        logger.logException(ERROR, TAG, RpcMessageHandlingException(e, conversationId, envelope.method))
                        null
                    }
                } else {
                    logger.log(VERBOSE, TAG, "Ignoring unknown SSE method: ${envelope.method}")
                    null
                }
            } catch (e: Exception) {
                // Reached when the data does not decode as an envelope, e.g. when method or params
                // is missing; the method is left null.
                logger.logException(ERROR, TAG, RpcMessageHandlingException(e, conversationId))
                null
            }

        event?.let { _events.tryEmit(it) }
    }
}
