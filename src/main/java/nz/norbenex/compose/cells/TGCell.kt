/*
 * Lays out list cells on a shared row frame. TGCellCustom provides the frame: full width, a
 * minimum height, padding, vertical centring and an optional leading composable. TGCell fills that
 * frame with a text column and trailing content. The caller's content always sits in a weighted
 * box, so it takes whatever width the leading part leaves.
 */
package nz.norbenex.compose.cells

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption

object TGCellDefaultProperties {
    /**
     * This is a minimum, not a fixed height: a cell with secondary text or tall content grows
     * beyond it.
     */
    val minHeight = 56.dp
}

/** A list cell: primary text, optional secondary text below it, and trailing content at the end. */
@Composable
fun TGCell(
    primaryText: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    TGCellCustom(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the text column take the remaining width, which keeps the trailing
            // content at the end; long text wraps instead of pushing it out.
            Column(Modifier.weight(1f)) {
                TGBody(primaryText)
                secondaryText?.let { TGCaption(it) }
            }
            trailingContent?.invoke()
        }
    }
}

/** A list cell of the caller's content, after an optional leading composable. */
@Composable
fun TGCellCustom(
    modifier: Modifier = Modifier,
    leadingComposable: (@Composable () -> Unit)? = null,
    compositionLambda: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = TGCellDefaultProperties.minHeight)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12 dp spacer is added only together with a leading composable, so content without
        // one starts right at the padding.
        leadingComposable?.let {
            it()
            Spacer(Modifier.width(12.dp))
        }
        // Wrapping the content in a weighted Box keeps the whole row full width even when the
        // content itself is narrow.
        Box(Modifier.weight(1f)) { compositionLambda() }
    }
}
