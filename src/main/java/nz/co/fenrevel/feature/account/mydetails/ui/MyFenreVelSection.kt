/*
 * Draws a section header with the given padding and then the optional content, both emitted into
 * the caller's layout.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGHeader3

@Composable
internal fun MyFenreVelSection(
    sectionName: String,
    values: PaddingValues = DefaultPaddingValues.myFenreVelSectionHeaderPadding,
    content: (@Composable () -> Unit)? = null
) {
    TGHeader3(text = sectionName, modifier = Modifier.padding(values))
    // When content is null, only the header is drawn.
    content?.invoke()
}
