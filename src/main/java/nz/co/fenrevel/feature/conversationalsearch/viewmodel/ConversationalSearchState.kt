package nz.co.fenrevel.feature.conversationalsearch.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem

/**
 * UI-facing state for the conversational search screen.
 *
 * Holds the current [Screen] (Home or Conversation), the conversation title, chat
 * messages, the conversation status, the SSE connection state, input field text,
 * list page conversations, and any transient [UIEvent].
 *
 * @see ConversationItem
 */
data class ConversationalSearchState(
    /** Navigation state: Home or Conversation */
    val currentScreen: Screen = Screen.Home,
    /** Header label of the current conversation */
    val conversationTitle: String? = null,
    /** True when the list panel is open */
    val isListPanelOpen: Boolean = false,
    /** List page conversations; Async.Uninitialized before first load */
    val conversations: Async<List<ConversationItem>> = Async.Uninitialized,
    /** Ordered chat history */
    val messages: Async<List<Message>> = Async.Uninitialized,
    /** Current status of the conversation */
    val conversationStatus: ConversationStatus = ConversationStatus(),
    /** State of the SSE connection */
    private val connectionState: SseConnectionState = SseConnectionState.Disconnected,
    /** Current text in the input field */
    val inputText: String = "",
    /** One-off side effect */
    val uiEvent: UIEvent = UIEvent.None,
) : ChassisState
