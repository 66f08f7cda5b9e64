/*
 * Shows a round save-search button, with an add icon and a text label, only while a visibility
 * flag is set. The extension function lets a view-based screen host the button in a ComposeView
 * inside TangramTheme. Visibility and the click handler are fixed each time setContent is called.
 * To change them, the caller calls it again, which replaces the earlier content.
 */
package nz.co.fenrevel.feature.search.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ClassifiedsSaveSearchFAB(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onClick: () -> Unit
) {
    // When isVisible is false nothing is emitted, so the button takes no space in the layout
    // rather than being drawn hidden.
    if (isVisible) {
        Button(
            modifier = modifier
                .padding(bottom = 16.dp)
                .clip(CircleShape),
            onClick = onClick,
            enabled = true,
            colors = TGButtonProperties.primaryButtonColors(),
            contentPadding = TGButtonProperties.buttonPadding
        ) {
            // The icon has no content description because the text label next to it already names
            // the action.
            Icon(
                modifier = Modifier.padding(end = 8.dp),
                imageVector = Icons.Default.Add,
                contentDescription = null
            )

            Text(text = stringResource(R.string.save_search_button))
        }
    }
}

/**
 * The receiver is nullable. A null ComposeView makes this a no-op through the safe call below, so
 * callers can pass a view binding field that may not be set yet.
 */
fun ComposeView?.setContent(
    onClick: () -> Unit,
    isVisible: Boolean
) {
    this?.setContent {
        TangramTheme {
            ClassifiedsSaveSearchFAB(isVisible = isVisible, onClick = onClick)
        }
    }
}
