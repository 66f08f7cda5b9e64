/*
 * Keeps one immutable conversation state up to date by folding server-sent events and locally
 * emitted Reset/Restore events, and exposes it to the UI as messages, status and the SSE
 * connection state. createConversation, restoreConversation and reconnect each record or read the
 * current conversation id, push a Reset or Restore into internalEvents and then open the SSE
 * stream. bind must already be collecting when they run: internalEvents is a MutableSharedFlow
 * with no replay or buffer, so an emission with no subscriber is lost. Gaps reported by the stream
 * are repaired by fetching messages over REST and feeding them back in as a Restore.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository
import nz.co.fenrevel.feature.conversationalsearch.network.events.AgentThinkingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.events.AgentTypingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.events.conversationId
import nz.co.fenrevel.feature.conversationalsearch.network.model.AssistantStatus
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.MessageKind
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.MessageState
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.logging.api.Logger

/**
 * Holds the per-conversation state. The fold in bind and leaveConversation are the only writers of
 * _conversationState; the other methods change it only by emitting into internalEvents.
 */
@Instrumented
internal class ConversationalSearchUseCase(
    private val logger: Logger,
    private val repository: ConversationalSearchRepository,
    private val sseClient: ConversationalSearchSseClient,
) {

    // The conversation the client currently considers "the" active one.
    @Volatile
    private var currentConversationId: String? = null

    /**
     * Written by bind's collector and by leaveConversation.
     */
    private val _conversationState = MutableStateFlow(ConversationState())

    // Views of the conversation state.
    val messages: Flow<List<Message>> = _conversationState.map { it.messages }
    /**
     * Mapped without a distinct filter, so any state change, such as a new block, re-emits an
     * equal status.
     */
    val conversationStatus: Flow<ConversationStatus> = _conversationState.map { it.conversationStatus }
    val connectionState: StateFlow<SseConnectionState> = sseClient.connectionState

    // Internally-generated events (e.g. Reset on createConversation, Restore on
    // restoreConversation) that need to enter the raw event stream alongside the
    // SSE-sourced ones.
    private val internalEvents = MutableSharedFlow<ConversationalSearchEvent>()

    // Folds the SSE events and the internal events into `_conversationState`.
    //
    // Sequence-number rules:
    //   - MessageBlock(seq == 0): full replay -> replace an already non-empty block list.
    //   - MessageBlock(seq > 0):  delta -> append.
    //   - MessageComplete:        mark message COMPLETE.
    internal suspend fun bind() = coroutineScope {
        // Both collectors below read this merged flow, so a Restore emitted by the gap handler
        // also reaches the fold.
        val eventStream = merge(sseClient.events, internalEvents)
        launch {
            eventStream
                .filterIsInstance<ConversationalSearchEvent.GapDetected>()
                .collect { event ->
                    logger.log(
                        Log.INFO,
                        TAG,
                        "Gap detected for ${event.conversationId}, fetching messages from REST",
                    )
                    // A gap is repaired by pulling the full message list over REST and sending it
                    // back through the fold as a Restore, which replaces the state wholesale.
                    try {
                        val messages = repository.getMessages(event.conversationId)
                        internalEvents.emit(ConversationalSearchEvent.Restore(event.conversationId, messages))
                    } catch (e: Exception) {
                        // A failed fetch is only logged; the state stays as it was and this
                        // handler makes no retry.
                        logger.log(
                            Log.WARN,
                            TAG,
                            "Failed to fetch messages after gap: ${e.message}",
                        )
                    }
                }
        }
        eventStream
            .scan(ConversationState()) { current, event ->
                val eventConversationId = event.conversationId
                // Only the Restore branch sets the state's conversationId, and Reset clears it.
                // After createConversation the id stays null and nothing is filtered. Once a
                // Restore has run, any event with a non-null, different id is dropped unchanged.
                if (
                    current.conversationId != null &&
                    eventConversationId != null &&
                    eventConversationId != current.conversationId
                ) {
                    logger.log(
                        Log.WARN,
                        TAG,
                        "Ignoring event for conversation $eventConversationId while in conversation ${current.conversationId}",
                    )
                    return@scan current
                }
                when (event) {
                    is ConversationalSearchEvent.UserMessage -> {
                        // Deduplicated by id, so a repeated user message is added only once.
                        if (current.messages.any { it.id == event.message.id }) current
                        else current.copy(messages = current.messages + event.message)
                    }

                    is ConversationalSearchEvent.MessageOpened -> {
                        // A repeated open for a known id is ignored. Otherwise a PENDING RESPONSE
                        // placeholder is added so that later blocks have a message to attach to.
                        if (current.messages.any { it.id == event.messageId }) current
                        else {
                            val newMsg = Message(
                                id = event.messageId,
                                conversationId = event.conversationId,
                                kind = MessageKind.RESPONSE,
                                state = MessageState.PENDING,
                                author = event.author,
                                createdAt = event.createdAt,
                            )
                            current.copy(messages = current.messages + newMsg)
                        }
                    }

                    is ConversationalSearchEvent.MessageBlock -> {
                        // Blocks for messages the state does not hold are discarded, not buffered,
                        // so they are lost even if the message appears later.
                        if (current.messages.none { it.id == event.messageId }) {
                            logger.log(
                                Log.VERBOSE,
                                TAG,
                                "Dropping block for unknown message ${event.messageId}, likely joined mid-stream",
                            )
                            return@scan current
                        } else if (event.messageId in current.awaitingReplayMessageIds) {
                            // After a restore, the server decides per-message whether to replay the full
                            // block list (seq=0) or resume with deltas (seq>0). seq=0 is the signal that
                            // we're in full-replay mode for this message - we can now apply the event
                            // and clear the awaiting-replay marker.
                            if (event.sequence == 0) {
                                // While a message waits for replay, only a seq 0 block is applied.
                                // It replaces existing blocks or starts an empty list, and the id
                                // then leaves the awaiting set, so later deltas go through the
                                // normal append path. Example: restored blocks [a,b]; seq 2
                                // arrives and is dropped; seq 0 with c gives [c]; seq 1 with d
                                // gives [c,d].
                                val updatedOpenMessages = current.messages.map { message ->
                                    if (message.id != event.messageId) {
                                        return@map message
                                    } else {
                                        val fullBlockList =
                                            if (event.sequence == 0 && message.blocks.isNotEmpty()) {
                                                if (event.messageId !in current.awaitingReplayMessageIds) {
                                                    // Not fatal, but report it because it's an unexpected case
                                                    logger.logException(
                                                        Log.ERROR,
                                                        TAG,
                                                        IllegalStateException(
                                                            "Received a replay for a block we're already showing (${event.messageId} in conversation $eventConversationId)",
                                                        ),
                                                    )
                                                }
                                                listOf(event.block)
                                            } else {
                                                message.blocks + event.block
                                            }
                                        message.copy(blocks = fullBlockList)
                                    }
                                }
                                // Clearing the id here is what lets later deltas for this message
                                // through.
                                current.copy(
                                    messages = updatedOpenMessages,
                                    awaitingReplayMessageIds = current.awaitingReplayMessageIds - event.messageId,
                                )
                            } else {
                                // Deltas that arrive before the replay are discarded. Applying
                                // them would append onto blocks that the coming seq 0 replay is
                                // about to replace.
                                logger.log(
                                    Log.VERBOSE,
                                    TAG,
                                    "Dropping live block for pending message ${event.messageId} " +
                                            "(seq=${event.sequence}) awaiting full server replay",
                                )
                                current
                            }
                        } else {
                            // The normal path does not check positive sequence numbers for order
                            // or gaps; blocks are appended in arrival order. Example: blocks [a],
                            // seq 0 with x gives [x]; then seq 5 with y gives [x,y].
                            current.copy(
                                messages = current.messages.map { message ->
                                    if (message.id != event.messageId) {
                                        message
                                    } else {
                                        val fullBlockList =
                                            if (event.sequence == 0 && message.blocks.isNotEmpty()) {
                                                // In this branch the id is never in the awaiting
                                                // set, so every seq 0 block landing on a message
                                                // that already has blocks is reported.
                                                if (event.messageId !in current.awaitingReplayMessageIds) {
                                                    // Not fatal, but report it because it's an unexpected case
                                                    logger.logException(
                                                        Log.ERROR,
                                                        TAG,
                                                        IllegalStateException(
                                                            "Received a replay for a block we're already showing (${event.messageId} in conversation $eventConversationId)",
                                                        ),
                                                    )
                                                }
                                                listOf(event.block)
                                            } else {
                                                message.blocks + event.block
                                            }
                                        message.copy(blocks = fullBlockList)
                                    }
                                },
                            )
                        }
                    }

                    is ConversationalSearchEvent.MessageComplete -> current.copy(
                        messages = current.messages.map {
                            // An unknown id leaves the list unchanged, apart from creating a new
                            // list object.
                            if (it.id == event.messageId) it.copy(state = MessageState.COMPLETE) else it
                        },
                    )

                    is ConversationalSearchEvent.MessageRemoved -> {
                        // Removing an id the state does not hold is harmless; the filter keeps
                        // every message.
                        current.copy(
                            messages = current.messages.filter {
                                it.id != event.messageId
                            },
                        )
                    }

                    is ConversationalSearchEvent.AgentThinking -> current.copy(
                        conversationStatus = current.conversationStatus.copy(
                            isThinking = event.status == AgentThinkingStatus.START,
                        ),
                    )

                    is ConversationalSearchEvent.AgentTyping -> current.copy(
                        conversationStatus = current.conversationStatus.copy(
                            isTyping = event.status == AgentTypingStatus.START,
                        ),
                    )

                    is ConversationalSearchEvent.TaskSet -> current.copy(
                        conversationStatus = current.conversationStatus.copy(
                            activeTasks = current.conversationStatus.activeTasks + (event.taskId to event.name.orEmpty()),
                        ),
                    )

                    is ConversationalSearchEvent.TaskClear -> current.copy(
                        conversationStatus = current.conversationStatus.copy(
                            activeTasks = current.conversationStatus.activeTasks - event.taskId,
                        ),
                    )

                    is ConversationalSearchEvent.GapDetected-> current

                    is ConversationalSearchEvent.Restore -> {
                        // Awaiting ids cover messages that are PENDING or that already have any
                        // blocks, completed ones included. Example: m1 COMPLETE with blocks, m2
                        // PENDING and empty, m3 COMPLETE with no blocks gives {m1, m2}.
                        // Positive-sequence blocks for m1 and m2 are then dropped until each gets
                        // a seq 0.
                        val pendingMessages = event.messages.filter { message ->
                            message.state == MessageState.PENDING || message.blocks.isNotEmpty()
                        }
                        // Built fresh, not copied, so conversationStatus returns to its default,
                        // which clears thinking, typing and active tasks. restoreCount is the one
                        // value carried over.
                        ConversationState(
                            conversationId = event.conversationId,
                            messages = event.messages,
                            restoreCount = current.restoreCount + 1,
                            awaitingReplayMessageIds = pendingMessages.map { it.id }.toSet(),
                        )
                    }

                    is ConversationalSearchEvent.Reset -> ConversationState()
                }
            }
            .collect { newState ->
                _conversationState.value = newState
            }
    }

    /**
     * Does nothing when there is no current conversation, for example after leaveConversation.
     * Session setup failures are not caught here; only the message fetch falls back, to the
     * messages already in memory.
     */
    suspend fun reconnect() {
        val conversationId = currentConversationId ?: return
        val sessionInfo = repository.initializeSession(conversationId)

        // Fetch messages from REST to get the current pending message's ID and current block state
        val messages = try {
            repository.getMessages(conversationId)
        } catch (e: Exception) {
            logger.log(
                Log.WARN, TAG,
                "reconnect: failed to fetch messages from REST, using current state: ${e.message}",
            )
            _conversationState.value.messages
        }

        // Only PENDING messages are passed to openStream, while the Restore below also marks
        // messages with blocks as awaiting replay.
        val pendingMessageIds = messages
            .filter { it.state == MessageState.PENDING }
            .map { it.id }

        // Clear existing blocks for pending messages before full replay
        val messagesWithClearedBlocks = messages.map { message ->
            if (message.state == MessageState.PENDING) {
                // Emptying pending messages means their seq 0 replay starts a new list instead of
                // replacing restored blocks. The messages stay PENDING, so they are still marked
                // as awaiting replay.
                message.copy(blocks = emptyList())
            } else {
                message
            }
        }
        // Emitted before the stream opens so that replayed blocks find the restored messages and
        // awaiting ids, rather than being dropped as unknown.
        internalEvents.emit(ConversationalSearchEvent.Restore(conversationId, messagesWithClearedBlocks))

        sseClient.openStream(conversationId, pendingMessageIds, sessionInfo, resetEventHistory = true)
    }

    /**
     * Signal that the SSE stream is no longer needed. The stream can be
     * reopened later via [restoreConversation] or [createConversation].
     */
    fun pauseConnection() {
        // Leaves currentConversationId set, so reconnect can still reopen the same conversation
        // afterwards.
        sseClient.disconnect()
    }

    /**
     * Tear down the current conversation: close the SSE stream, forget the
     * current conversation id and reset the conversation state.
     */
    fun leaveConversation() {
        // Clearing the id turns later reconnect calls into no-ops.
        sseClient.closeStream()
        currentConversationId = null
        _conversationState.value = ConversationState()
    }

    /**
     * A null title becomes an empty string, and isTypingNow is true only for RUNNING.
     */
    suspend fun getConversations(): List<ConversationItem> {
        return repository.getConversations().map { it ->
            ConversationItem(
                id = it.id,
                title = it.title ?: "",
                isTypingNow = it.assistantStatus == AssistantStatus.RUNNING,
            )
        }
    }

    /**
     * Create a new conversation so the user can send a first message.
     * - Returns the new conversation ID
     */
    suspend fun createConversation(): String {
        // The id is recorded and the state reset before the session and stream open, so events
        // from the new stream are folded into an empty state. The state's conversationId stays
        // null until some later Restore sets it.
        val response = repository.createConversation(CreateConversationRequest())
        val conversationId = response.id
        currentConversationId = conversationId
        internalEvents.emit(ConversationalSearchEvent.Reset)
        val sessionInfo = repository.initializeSession(conversationId)
        // No pending ids are passed, since a new conversation has no messages yet.
        sseClient.openStream(conversationId, anvilSessionId = sessionInfo)
        return conversationId
    }

    suspend fun sendMessage(
        conversationId: String,
        text: String,
    ) {
        // Sends over REST only. The text enters the state only when the server echoes it back as a
        // UserMessage event.
        repository.sendMessage(conversationId, text)
    }

    // After restoring, the server may deliver `MessageBlock(seq == 0)` for each
    // message that was still pending, or resume normal deltas.
    suspend fun restoreConversation(
        conversationId: String,
    ) {
        // The id is set first, so a failure in the session or message fetch still leaves it
        // recorded for reconnect. Unlike reconnect, pending messages keep their restored blocks
        // until a seq 0 replay replaces them.
        currentConversationId = conversationId
        val sessionInfo = repository.initializeSession(conversationId)
        val messages = repository.getMessages(conversationId)
        internalEvents.emit(ConversationalSearchEvent.Restore(conversationId, messages))
        val pendingMessageIds = messages
            .filter { it.state == MessageState.PENDING }
            .map { it.id }
        sseClient.openStream(conversationId, pendingMessageIds, sessionInfo)
    }

    /**
     * A snapshot replaced on every event, never mutated in place; the fold in bind builds each one
     * from the previous one.
     */
    @Instrumented
    private data class ConversationState(
        val conversationId: String? = null,
        val messages: List<Message> = emptyList(),
        val conversationStatus: ConversationStatus = ConversationStatus(),
        val restoreCount: Int = 0,
        // Message ids that were mid-flight prior to the last restore; we're holding on
        // to them until the server replays the full block list (seq=0).
        // This will only have contents if a restore is in progress.
        val awaitingReplayMessageIds: Set<String> = emptySet(),
    )

    companion object {
        private const val TAG = "ConversationalSearchUseCase"
    }
}
