/*
 * Lays out the conversational search UI: a main area with a top bar, the current screen and a
 * message input, plus a conversation list panel. When the window is landscape and at least 720dp
 * wide, the panel sits beside the content in a Row. Otherwise it slides over the content in a Box,
 * above a dimmed backdrop. The main area is built once with movableContentOf and is placed in
 * whichever layout applies. It reads the caller's latest values through rememberUpdatedState, so
 * it keeps its state when the layout switches. Whether the panel shows comes only from
 * showListPanel, and the panel is opened or closed only through the caller's callbacks.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.MessageInput
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.ConversationListScreen
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.ConversationScreen
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.HomeScreen
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.Screen
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2Icon
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon.TG2IconButtonTransparent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.SaffronDream44
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2Icons2

/**
 * Minimum window width for the side panel layout. It applies only when the window is also wider
 * than it is tall.
 */
private val SIDE_PANEL_SCREEN_SIZE_THRESHOLD = 720.dp
/**
 * Fixed width of the side panel. Its pixel value also sets how far the panel slides in and out.
 */
private val SIDE_PANEL_WIDTH = 360.dp

/**
 * The scaffold has the following responsibilities:
 * - Display the content for the specified screen
 * - Display the conversations list 
 *   - Overlay Mode - On top of the content.
 *   - Side Panel Mode - As a side panel alongside the content
 * 
 * The scaffold does not hold any state in regard to the navigation or the conversations list panel,
 * all state is managed in the view model
 */
@Composable
fun ConversationalSearchScaffold(
    modifier: Modifier = Modifier,
    currentScreen: Screen,
    messagesAsync: Async<List<Message>>,
    conversationStatus: ConversationStatus = ConversationStatus(),
    conversations: Async<List<ConversationItem>>,
    // State controlled by the View Model
    showListPanel: Boolean,
    conversationTitle: String?,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
    onSduiAction: ((SduiAction) -> Unit)? = {},
    // Events that update ao state must be explicitly defined
    onListPanelOpen: () -> Unit,
    onListPanelClose: () -> Unit,
    onConversationSelected: (ConversationItem) -> Unit,
    onNewConversationSelected: () -> Unit,
    close: () -> Unit,
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current

    // We consider the layout to be wide enough to display the conversations list panel as a side
    // panel when the following conditions are met:
    // - The window container is wider than it is tall
    // - The window container is 720dp or wider
    val isWide by remember(density) {
        // containerSize is in pixels, so the dp threshold is converted with the current density.
        // Example: a 1280x800 px window at density 2 gives a 1440 px threshold, so it is not wide.
        // At density 1.5 the threshold is 1080 px, so it is wide. The derived state is recreated
        // when density changes, and it re-evaluates when the container size changes.
        derivedStateOf {
            // The comparison is strict, so a square window never counts as wide.
            windowInfo.containerSize.width > windowInfo.containerSize.height &&
                windowInfo.containerSize.width >= with(density) { SIDE_PANEL_SCREEN_SIZE_THRESHOLD.toPx() }
        }
    }
    
    // Close the list panel on back press
    BackHandler(enabled = showListPanel) { onListPanelClose() }

    // The movable content below is remembered once, so its lambda would otherwise keep the values
    // from the first composition. These holders let it read the newest arguments on every
    // recomposition.
    val latestScreen by rememberUpdatedState(currentScreen)
    val latestMessagesAsync by rememberUpdatedState(messagesAsync)
    val latestConversationStatus by rememberUpdatedState(conversationStatus)
    val latestInputText by rememberUpdatedState(inputText)
    val latestOnInputTextChange by rememberUpdatedState(onInputTextChange)
    val latestOnSendMessage by rememberUpdatedState(onSendMessage)
    val latestOnSduiAction by rememberUpdatedState(onSduiAction)
    val latestConversationTitle by rememberUpdatedState(conversationTitle)
    // In side panel mode with the panel showing, the top bar's history button closes the panel, so
    // it works as a toggle. In every other case it opens the panel.
    val latestOnListPanelOpen by rememberUpdatedState(if (isWide && showListPanel) onListPanelClose else onListPanelOpen)
    val latestClose by rememberUpdatedState(close)

    // Shared by both layouts so the main content keeps its state when the layout changes
    val mainContent = remember {
        // The caller passes in the modifier, so each layout can size the same content differently:
        // weight in the Row, fillMaxSize in the Box. Only one branch invokes it per composition,
        // and that is what lets its state move between layouts.
        movableContentOf { contentModifier: Modifier ->
            MainContent(
                modifier = contentModifier,
                screen = latestScreen,
                conversationTitle = latestConversationTitle,
                messagesAsync = latestMessagesAsync,
                conversationStatus = latestConversationStatus,
                inputText = latestInputText,
                onInputTextChange = latestOnInputTextChange,
                onSendMessage = latestOnSendMessage,
                onSduiAction = latestOnSduiAction,
                onListPanelOpen = latestOnListPanelOpen,
                onClose = latestClose
            )
        }
    }

    // Converted to whole pixels for the slide offsets. Example: 360dp at density 2.75 gives 990
    // px.
    val sidePanelWidthPx = with(density) { SIDE_PANEL_WIDTH.toPx().toInt() }

    // When isWide flips, for example on rotation, the main content moves into the other branch
    // instead of being recreated.
    if (isWide) {
        // Side Panel mode
        Row(
            modifier = modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The content takes whatever width is left after the panel, so it narrows as the panel
            // expands.
            mainContent(Modifier.weight(1f))
            
            // The panel expands its width while sliding in from a full panel width to the right.
            // Together these make it enter from the trailing edge as the content shrinks to make
            // room.
            AnimatedVisibility(
                visible = showListPanel,
                enter = expandHorizontally() + slideInHorizontally { sidePanelWidthPx },
                exit = shrinkHorizontally() + slideOutHorizontally { sidePanelWidthPx },
            ) {
                Row(
                    modifier = Modifier
                        .width(SIDE_PANEL_WIDTH)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The divider is inside the animated row, so it appears and disappears with
                    // the panel.
                    VerticalDivider()
                    // Selecting a conversation here leaves the panel open, because the content
                    // beside it stays visible. selectedConversationId is null on the home screen.
                    ConversationListScreen(
                        modifier = Modifier.weight(1f),
                        conversations = conversations,
                        onConversationSelected = onConversationSelected,
                        onNewConversationSelected = onNewConversationSelected,
                        onClose = onListPanelClose,
                        selectedConversationId = (currentScreen as? Screen.Conversation)?.conversationId,
                    )
                }
            }
        }
    } else {
        // Modal Mode
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {

            // Later children draw above this one, so the backdrop and then the panel cover the
            // content.
            mainContent(Modifier.fillMaxSize())

            AnimatedVisibility(
                visible = showListPanel,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Backdrop colour at 30% alpha, faded in and out separately from the panel's
                // slide.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(SaffronDream44.copy(0.3f))
                )
            }

            // The lambda receives the panel's full width, so the panel starts and ends completely
            // off the right edge.
            AnimatedVisibility(
                visible = showListPanel,
                enter = slideInHorizontally { it },
                exit = slideOutHorizontally { it },
            ) {
                // The panel fills the whole box and hides the content behind it while open.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The panel covers the content here, so each selection first calls the
                    // caller's handler and then closes the panel. That way the chosen conversation
                    // becomes visible.
                    ConversationListScreen(
                        conversations = conversations,
                        onConversationSelected = {
                            onConversationSelected(it)
                            onListPanelClose()
                        },
                        onNewConversationSelected = {
                            onNewConversationSelected()
                            onListPanelClose()
                        },
                        onClose = onListPanelClose,
                        selectedConversationId = (currentScreen as? Screen.Conversation)?.conversationId,
                    )
                }
            }
        }
    }
}

/**
 * Composable function for the main content area of the scaffold.
 * This function is further broken down this section into two components;
 * - [MainContent] is split into the appropriate child screen based on the currently active [Screen]
 * - Responsible for displaying the message input that allows the user to submit messages
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainContent(
    modifier: Modifier = Modifier,
    screen: Screen,
    conversationTitle: String?,
    messagesAsync: Async<List<Message>>,
    conversationStatus: ConversationStatus,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
    onSduiAction: ((SduiAction) -> Unit)?,
    onListPanelOpen: () -> Unit,
    onClose: () -> Unit,
) {
    // The top bar and the bottom input are the same on both screens. Only the body changes with
    // the screen.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    val titleText = when (screen) {
                        // The home title is a fixed string. For a conversation, a null or empty
                        // title falls back to the untitled string resource.
                        Screen.Home -> "New search"
                        is Screen.Conversation -> conversationTitle
                            .takeUnless { it.isNullOrEmpty() } ?: stringResource(R.string.conversations_untitled)
                    }
                    TG2BodyLarge(titleText)
                },
                navigationIcon = {
                    TG2IconButtonTransparent(
                        iconRes = TG2IconRes.ArrowLeft,
                        size = ButtonSize.Medium,
                        shape = ButtonShape.Square,
                        contentDescription = stringResource(R.string.content_description_back),
                        onClick = onClose,
                    )
                },
                actions = {
                    IconButton(onClick = onListPanelOpen) {
                        // The click handler can be the close callback in side panel mode, even
                        // though this label always says open.
                        TG2Icon(
                            imageVector = TG2Icons2.PersonCircle,
                            modifier = Modifier.padding(2.dp),
                            contentDescription = "Open conversation history",
                        )
                    }
                })
        }, bottomBar = {
            Column {
                // Separates the message input from the screen body.
                HorizontalDivider(Modifier.fillMaxWidth())
                // The input sits in the bottom bar, so the Scaffold's padding keeps the body from
                // being hidden behind it.
                MessageInput(
                    modifier = Modifier.fillMaxWidth(),
                    inputText = inputText,
                    onInputTextChange = onInputTextChange,
                    onSendMessage = onSendMessage
                )
            }
        }) { paddingValues ->
        Surface(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            // The body is chosen by screen type. A null onSduiAction becomes a no-op, so
            // ConversationScreen always gets a non-null handler.
            when (screen) {
                Screen.Home -> HomeScreen()

                is Screen.Conversation -> ConversationScreen(
                    messagesAsync = messagesAsync,
                    status = conversationStatus,
                    onAction = onSduiAction ?: {}
                )
            }
        }
    }
}
