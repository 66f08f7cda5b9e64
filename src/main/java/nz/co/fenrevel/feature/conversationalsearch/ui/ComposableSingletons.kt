/*
 * Holds composable lambdas as top-level values so that each use shares one instance. These are a
 * full-size scrim backdrop for animated visibility, the menu icon and a preview setup of the
 * scaffold.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.Screen

/**
 * Draws the theme's scrim colour at 32% opacity over all available space. The
 * AnimatedVisibilityScope receiver lets it be passed as the content of an AnimatedVisibility call.
 */
internal val scrimBackground: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f))
    )
}

internal val menuIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Menu,
        stringResource(R.string.content_description_conversations)
    )
}

/**
 * Shows the home screen with messages still uninitialised, three sample conversations loaded, the
 * list panel closed, empty input and no-op callbacks.
 */
@Suppress("ktlint:standard:property-naming")
private val previewScaffold: @Composable () -> Unit = {
    ConversationalSearchScaffold(
        currentScreen = Screen.Home,
        messagesAsync = Async.Uninitialized,
        conversations = Async.Success(
            listOf(ConversationItem("1", "title 1"), ConversationItem("2", "title 2"), ConversationItem("3", "title 3"))
        ),
        showListPanel = false,
        conversationTitle = null,
        inputText = "",
        onInputTextChange = { },
        onSendMessage = { },
        onListPanelOpen = { },
        onListPanelClose = { },
        onNewConversationSelected = { },
        onConversationSelected = { },
        close = { }
    )
}
