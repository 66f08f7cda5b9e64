/*
 * Draws a small rounded flag of one line of bold caption text with an optional leading icon. Its
 * accessibility tree is replaced with a single description. That description comes from a string
 * resource when one is given and usable, and otherwise from the shown text. The icon tint falls
 * back to the text colour, so the two match by default.
 */
package nz.norbenex.compose.flag

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * A flag of caption text after an optional icon (iconId and icon are two names of it), read out
 * as the [contentDescription] string when one is given (one that needs format arguments, as the
 * day-count flags' do, can't be filled here: the shown text is read out).
 */
@Composable
fun TGFlag2Caption(
    text: String,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    textColor: Color = TangramTheme.colors.TGFlagText,
    @DrawableRes iconId: Int? = null,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    backgroundColor: Color = TangramTheme.colors.TGFlagBackground,
) {
    // A resource string containing '%' is taken as a format pattern that needs arguments, so it is
    // dropped and the shown text is read instead. For example, "Due in %d days" gives way to text,
    // while a string without '%' is read as is.
    val description = contentDescription?.let { stringResource(it) }?.takeUnless { '%' in it } ?: text
    // clearAndSetSemantics removes the semantics of the child icon and text, so a screen reader
    // announces only description, once.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .clearAndSetSemantics { this.contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        (iconId ?: icon)?.let { Icon(painterResource(it), null, Modifier.size(16.dp), tint = iconTint ?: textColor) }
        // The text is kept to one line, so a long flag text doesn't make the flag taller.
        TGCaptionBold(text = text, color = textColor, maxLines = 1)
    }
}
