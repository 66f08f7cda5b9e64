/*
 * Runs the conversational search screen: it mirrors the use case's message, conversation-status
 * and connection-state flows into screen state and turns user actions into use case calls.
 * User-triggered work runs in userActionsScope, which the session observer cancels and replaces
 * when the session ends. While onFragmentActive is suspended, Error or Disconnected states on a
 * conversation screen trigger reconnects with growing delays. isFragmentActive, reconnectAttempts
 * and reconnectJob are the shared state that the connection handler, the fragment lifecycle and
 * conversation switching all read and reset.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.math.min

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver

@Instrumented
internal class ConversationalSearchViewModel(
    private val logger: Logger,
    conversationalSearchSubConfig: ConversationalSearchSubConfig,
    private val useCase: ConversationalSearchUseCase,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
) :
    ChassisViewModel<ConversationalSearchState>(ConversationalSearchState()) {

    /**
     * True only while onFragmentActive is suspended; onConnectionStatusChange checks it before
     * scheduling an automatic reconnect.
     */
    @Volatile private var isFragmentActive = false
    /**
     * Drives the backoff delay; reset to 0 on Connected, on a manual reconnect when the fragment
     * becomes active, and when another conversation is opened.
     */
    @Volatile private var reconnectAttempts = 0
    /**
     * Only the latest scheduled reconnect is kept; scheduleReconnect cancels the previous one
     * before storing a new job.
     */
    private var reconnectJob: Job? = null

    // Scope for user-triggered work; it is recreated when the session ends.
    private var userActionsScope: CoroutineScope = createUserActionsScope()

    /**
     * A null summary means the session ended: in-flight user work, including any pending
     * reconnect, is cancelled, the conversation is left and state goes back to defaults.
     */
    private val sessionObserver =
        SessionSummaryObserver { summary ->
            if (summary == null) {
                // A cancelled scope cannot start new coroutines, so it is replaced straight away
                // so later user actions still run.
                userActionsScope.cancel()
                userActionsScope = createUserActionsScope()
                useCase.leaveConversation()
                setState { ConversationalSearchState() }
            }
        }

    init {
        // On a disabled config this logs and asks the screen to finish, but init still goes on
        // binding and collecting below.
        if (!conversationalSearchSubConfig.isEnabled()) {
            logger.logException(
                Log.ERROR,
                "ConversationalSearchViewModel",
                IllegalStateException(
                    "Conversational Search is disabled globally, this screen should not be started without checking isEnabled first.",
                ),
            )
            setState { copy(uiEvent = UIEvent.Finish) }
        }

        // Bind the use case for the lifetime of the ViewModel.
        viewModelScope.launch { useCase.bind() }

        viewModelScope.launch {
            // Each emission is wrapped as Success, so this flow never puts messages into Loading
            // or failure.
            useCase.messages.collect { messages -> setState { copy(messages = Async.Success(messages)) } }
        }

        viewModelScope.launch {
            useCase.conversationStatus.collect { status -> setState { copy(conversationStatus = status) } }
        }

        // Connection changes both update state and drive the reconnect logic.
        viewModelScope.launch { useCase.connectionState.collect { status -> onConnectionStatusChange(status) } }

        // Removed again in onCleared.
        sessionManager.addObserver(sessionObserver)
    }

    /**
     * The SupervisorJob is a child of the ViewModel's job: clearing the ViewModel cancels it,
     * while one failing action does not cancel its siblings. Work runs on ioDispatcher.
     */
    private fun createUserActionsScope() =
        CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]) + ioDispatcher,
        )

    /**
     * Leaves the conversation before unregistering the observer and handing off to the base class.
     */
    override fun onCleared() {
        useCase.leaveConversation()
        sessionManager.removeObserver(sessionObserver)
        super.onCleared()
    }

    /**
     * Suspends until cancelled. On cancellation the reconnect work stops and the connection is paused.
     */
    internal suspend fun onFragmentActive() {
        // Set before the manual reconnect so that a failure reported through connectionState
        // during it can still schedule retries.
        isFragmentActive = true
        try {
            withState {
                // Reconnect manually when a conversation is open.
                val screen = currentScreen
                // A conversation screen without an id has nothing to reconnect to, so it is
                // skipped.
                if (screen is Screen.Conversation && screen.conversationId != null) {
                    // Pending backoff is dropped and the count reset, so if this manual try fails
                    // the retry starts at the shortest delay.
                    reconnectJob?.cancel()
                    reconnectAttempts = 0
                    userActionsScope.launch {
                        try {
                            useCase.reconnect()
                        } catch (e: Exception) {
                            logger.log(Log.WARN, "ConversationalSearchViewModel", "Failed to reconnect on fragment active: ${e.message}")
                            scheduleReconnect()
                        }
                    }
                }
            }
            // Holds the caller's coroutine until it is cancelled, so the finally block runs
            // exactly when the fragment stops being active.
            awaitCancellation()
        } finally {
            isFragmentActive = false
            reconnectJob?.cancel()
            useCase.pauseConnection()
        }
    }

    internal fun openListPanel() {
        setState { copy(isListPanelOpen = true) }
        loadConversations()
    }

    internal fun closeListPanel() {
        setState { copy(isListPanelOpen = false) }
    }

    /**
     * With silent set, only a Success replaces the list; Loading and failures keep the one already
     * shown. The Job lets callers wait for the refresh.
     */
    internal fun loadConversations(silent: Boolean = false): Job =
        userActionsScope.launch {
            suspend { useCase.getConversations() }.execute(ioDispatcher) { async ->
                copy(
                    conversations = if (silent) (async as? Async.Success) ?: conversations else async,
                )
            }
        }

    internal fun startNewConversation() {
        // Runs in viewModelScope rather than userActionsScope, so the session-end cancellation
        // does not stop it.
        viewModelScope.launch(ioDispatcher) {
            try {
                val newId = useCase.createConversation()
                logger.log(Log.DEBUG, "ConversationalSearchViewModel", "Created new conversation: $newId")
                setState {
                    copy(
                        currentScreen = Screen.Conversation(newId),
                        conversationTitle = null,
                        messages = Async.Success(emptyList()),
                    )
                }
            } catch (e: Exception) {
                logger.log(Log.WARN, "ConversationalSearchViewModel", "Failed to create new conversation: ${e.message}")
                setState {
                    copy(
                        uiEvent = UIEvent.Error("Failed to create conversation"),
                    )
                }
            } finally {
                // Runs on success and failure alike.
                loadConversations(silent = true) // Refresh the list so it shows the newly created conversation
            }
        }
    }

    private fun onConnectionStatusChange(status: SseConnectionState) {
        logger.log(Log.DEBUG, "ConversationalSearchViewModel", "onConnectionStatusChange $status")
        setState { copy(connectionState = status) }
        // Error and Disconnected retry only on a conversation screen while the fragment is active;
        // Connected ends any backoff.
        when (status) {
            is SseConnectionState.Error,
            is SseConnectionState.Disconnected, -> {
                withState {
                    if (currentScreen is Screen.Conversation && isFragmentActive) {
                        scheduleReconnect()
                    }
                }
            }
            is SseConnectionState.Connected -> {
                reconnectJob?.cancel()
                reconnectAttempts = 0
            }
            else -> Unit
        }
    }

    /**
     * Reconnects the SSE connection after a failure, with exponential backoff.
     */
    private fun scheduleReconnect() {
        reconnectJob?.cancel()
        reconnectJob =
            userActionsScope.launch {
                // The delay is 3000 shifted left by the attempts made so far: 0 gives 3000 ms, 1
                // gives 6000, 2 gives 12000, 3 gives 24000, and 4 would give 48000, which is
                // capped at 30000. The shift is capped at 30 so the Long cannot overflow.
                val exponentialBackoffDelay = min(3_000L shl minOf(reconnectAttempts, 30), 30_000L)
                // Incremented after the delay is computed, so the first retry waits 3000 ms.
                reconnectAttempts++
                logger.log(
                    Log.DEBUG,
                    "ConversationalSearchViewModel",
                    "Reconnect attempt $reconnectAttempts scheduled in ${exponentialBackoffDelay}ms",
                )
                delay(exponentialBackoffDelay)
                try {
                    useCase.reconnect()
                } catch (e: Exception) {
                    logger.log(Log.WARN, "ConversationalSearchViewModel", "Reconnect attempt $reconnectAttempts failed: ${e.message}")
                    // The count is already incremented, so the next attempt waits longer, up to
                    // the 30 second cap.
                    scheduleReconnect() // Auto retry if connectivity fails again
                }
            }
    }

    internal fun openExistingConversation(item: ConversationItem) {
        withState {
            // Stops any backoff for the old conversation before switching.
            reconnectJob?.cancel()
            reconnectAttempts = 0

            // Read before the screen changes so the code can tell whether a conversation must be
            // left first.
            val previousConversationId = (currentScreen as? Screen.Conversation)?.conversationId

            userActionsScope.launch {
                // The screen switches at once with the title and a loading list; messages then
                // arrive through the messages flow.
                setState {
                    copy(
                        currentScreen = Screen.Conversation(item.id),
                        conversationTitle = item.title,
                        messages = Async.Loading(),
                    )
                }
                try {
                    if (previousConversationId != null) {
                        useCase.leaveConversation()
                    }
                    useCase.restoreConversation(item.id)
                } catch (e: Exception) {
                    logger.log(Log.WARN, "ConversationalSearchViewModel", "Failed to restore conversation: ${e.message}")
                    // On failure the list shows as empty rather than staying in Loading, and an
                    // error event is raised.
                    setState {
                        copy(
                            messages = Async.Success(emptyList()),
                            uiEvent = UIEvent.Error("Failed to load conversation"),
                        )
                    }
                }
            }
        }
    }

    /**
     * Called once the UI has consumed an event, so it is not handled again.
     */
    internal fun uiEventHandled() = setState { copy(uiEvent = UIEvent.None) }

    internal fun updateInputText(text: String) = setState { copy(inputText = text) }

    /**
     * Translate user action in SDUI message to a handled response.
     */
    internal fun onUserSduiAction(action: SduiAction) {
        // A choice is sent as a message; the other actions only raise a one-off UI event.
        when (action) {
            is SduiAction.SelectChoice -> selectChoice(action.label)
            is SduiAction.OpenUrl -> {
                setState { copy(uiEvent = UIEvent.OpenUrl(action.url)) }
            }
            is SduiAction.OpenListing -> {
                setState { copy(uiEvent = UIEvent.OpenListing(action.listingId)) }
            }
            is SduiAction.OpenSearchResults -> {
                setState { copy(uiEvent = UIEvent.OpenSearchResults(action.url)) }
            }
        }
    }

    private fun selectChoice(choice: String) {
        // Goes through inputText so a choice takes the same path as typed text in sendMessage.
        setState { copy(inputText = choice) }
        sendMessage()
    }

    internal fun sendMessage() {
        withState {
            val trimmed = inputText.trim()
            // Whitespace-only input is ignored and nothing is cleared.
            if (trimmed.isBlank()) {
                return@withState
            }

            // Cleared before sending; the catch block puts the text back if the send fails.
            setState { copy(inputText = "") }
            // A var so the coroutine can fill it in after creating a conversation.
            var conversationId = (currentScreen as? Screen.Conversation)?.conversationId
            // Captured before creation so the finally block refreshes the list only when a
            // conversation was created here.
            val isNewConversation = conversationId == null

            userActionsScope.launch {
                try {
                    if (conversationId == null) {
                        val newId = useCase.createConversation()
                        conversationId = newId
                        logger.log(Log.DEBUG, "ConversationalSearchViewModel", "Created conversation: $newId")
                        // The screen switches to the new conversation before the message is sent.
                        setState { copy(currentScreen = Screen.Conversation(newId)) }
                    }
                    useCase.sendMessage(conversationId, trimmed)
                } catch (e: Exception) {
                    logger.log(Log.WARN, "ConversationalSearchViewModel", "Failed to send message: ${e.message}")
                    setState {
                        copy(
                            inputText = if (inputText.isBlank()) trimmed else inputText,
                            uiEvent = UIEvent.Error("Failed to send message"),
                        )
                    }
                } finally {
                    // The list is refreshed even when sending failed, since the conversation may
                    // already exist.
                    if (isNewConversation) {
                        loadConversations(silent = true)
                    }
                }
            }
        }
    }
}
