/*
 * Picks a status label and paints its text with a gradient; the caller animates the shimmer by
 * changing shimmerProgress.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import nz.co.fenrevel.feature.conversationalsearch.R

/**
 * The thinking or typing label while the assistant works, with a shimmer swept by shimmerProgress
 * (0 to 1).
 */
@Composable
fun AgentStatusIndicator(
    isThinking: Boolean,
    isTyping: Boolean,
    shimmerProgress: Float,
    modifier: Modifier = Modifier,
) {
    val base = MaterialTheme.colorScheme.onSurfaceVariant
    // The white highlight sits at shimmerProgress between two base-colour stops. For example, 0.5
    // puts it mid-text, and at 0 or 1 it meets an end stop.
    val brush = Brush.horizontalGradient(
        0f to base,
        shimmerProgress to Color.White,
        1f to base,
    )
    // The typing label shows only when typing and not also thinking. Both flags true, or both
    // false, fall back to the thinking label.
    Text(
        text = stringResource(if (isTyping && !isThinking) R.string.agent_typing else R.string.agent_thinking),
        modifier = modifier,
        style = TextStyle(brush = brush),
    )
}
