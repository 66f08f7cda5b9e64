/*
 * Thin wrappers over Material 3 Text. Each fixes the style to one typography entry and passes the
 * other arguments through.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nz.co.fenrevel.shared.tangram.v2.ui.theme.headingSmall

/*
 * Tangram 2 text components, one per style of the Tangram 2 typography.
 */

@Composable
fun TG2BodyLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(text, modifier, color, textAlign = textAlign, maxLines = maxLines, overflow = overflow, style = MaterialTheme.typography.bodyLarge)

/**
 * Same defaults as the body-large text: content colour from LocalContentColor, no line limit, and
 * clipping on overflow. Only the style differs.
 */
@Composable
fun TG2BodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(text, modifier, color, textAlign = textAlign, maxLines = maxLines, overflow = overflow, style = MaterialTheme.typography.bodyMedium)

/**
 * headingSmall is an extension on Typography imported from the theme package. It resolves against
 * whatever typography the enclosing MaterialTheme supplies.
 */
@Composable
fun TG2HeadingSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(text, modifier, color, textAlign = textAlign, maxLines = maxLines, overflow = overflow, style = MaterialTheme.typography.headingSmall)
