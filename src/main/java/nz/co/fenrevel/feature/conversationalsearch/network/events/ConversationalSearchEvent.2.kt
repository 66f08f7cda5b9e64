package nz.co.fenrevel.feature.conversationalsearch.network.events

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
