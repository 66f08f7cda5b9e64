package nz.co.fenrevel.feature.conversationalsearch.network.events

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

/**
 * An event in a conversational search conversation.
 */
@Instrumented
sealed class ConversationalSearchEvent {

    /** A gap was detected in the events of the conversation. */
    data class GapDetected(val conversationId: String) : ConversationalSearchEvent()

    /** A message from the user. */
    data class UserMessage(val message: Message) : ConversationalSearchEvent()

    /** The conversation state should be reset. */
    data object Reset : ConversationalSearchEvent()

    /**
     * A new message has opened.
     */
    data class MessageOpened(
        val conversationId: String,
        val messageId: String,
        private val messageType: String,
        val author: Author,
        val createdAt: Instant,
    ) : ConversationalSearchEvent()

    /**
     * A block of a message.
     */
    data class MessageBlock(
        val conversationId: String,
        val messageId: String,
        val sequence: Int,
        val block: Block
    )  : ConversationalSearchEvent()

    /**
     * A message is complete.
     */
    data class MessageComplete(
        val conversationId: String,
        val messageId: String
    ) : ConversationalSearchEvent()

    /**
     * A message has been removed.
     */
    data class MessageRemoved(
        val conversationId: String,
        val messageId: String
    ) : ConversationalSearchEvent()

    /** The agent's thinking status has changed. */
    data class AgentThinking(
        val conversationId: String,
        val status: AgentThinkingStatus,
    ) : ConversationalSearchEvent()

    /** The agent's typing status has changed. */
    data class AgentTyping(
        val conversationId: String,
        val status: AgentTypingStatus,
    ) : ConversationalSearchEvent()

    /**
     * A batch of messages that should be restored for the given [conversationId].
     */
    data class Restore(
        val conversationId: String,
        val messages: List<Message>
    ) : ConversationalSearchEvent()

    /**
     * Clears the task with this taskId in the given conversation.
     */
    data class TaskClear(
        val conversationId: String,
        val taskId: String,
    ) : ConversationalSearchEvent()

    /**
     * Sets a task for the conversation; name is nullable, so a task may carry no name.
     */
    data class TaskSet(
        val conversationId: String,
        val taskId: String,
        val name: String?,
    ) : ConversationalSearchEvent()
}

/**
 * Restore and Reset yield null because they carry no single conversation; every other event names
 * the conversation it belongs to. The when has no else branch, so adding an event type fails to
 * compile until it is listed here.
 */
internal val ConversationalSearchEvent.conversationId: String?
    get() = when (this) {
        is ConversationalSearchEvent.UserMessage -> message.conversationId
        is ConversationalSearchEvent.MessageOpened -> conversationId
        is ConversationalSearchEvent.MessageBlock -> conversationId
        is ConversationalSearchEvent.MessageComplete -> conversationId
        is ConversationalSearchEvent.MessageRemoved -> conversationId
        is ConversationalSearchEvent.AgentThinking -> conversationId
        is ConversationalSearchEvent.AgentTyping -> conversationId
        is ConversationalSearchEvent.TaskSet -> conversationId
        is ConversationalSearchEvent.TaskClear -> conversationId
        is ConversationalSearchEvent.GapDetected -> conversationId
        is ConversationalSearchEvent.Restore -> null
        is ConversationalSearchEvent.Reset -> null
    }
