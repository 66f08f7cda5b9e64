/*
 * Provides Compose helpers for form fields: a rounded-border modifier, and a colour chooser that
 * puts an error state ahead of highlighting.
 */
package nz.co.fenrevel.enquiryform.extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

/**
 * By default this draws a 1 dp border with all four corners rounded to 8 dp.
 */
fun Modifier.tangramBorder(
    color: Color,
    width: Dp = 1.dp,
    radius: Dp = 8.dp,
): Modifier = border(width = width, color = color, shape = RoundedCornerShape(radius))

@Composable
internal fun getStateColor(value: Any?, highlighted: Boolean = false): Color {
    // Any non-null value, of any type, wins over highlighted and gives the failure colour.
    // Otherwise a highlighted field gets the primary text colour, and anything else gets the
    // outline colour.
    return when {
        value != null -> TangramTheme.colors.TGvalidationFail
        highlighted -> TangramTheme.colors.TGtextPrimary
        else -> TangramTheme.colors.TGoutline
    }
}
