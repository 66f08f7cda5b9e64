/*
 * Joins a main tag and its sub-tags into one caption line, separated by " • ", and skips empty
 * entries. The text fills the width, keeps the "searchInfo" test tag, and is cut with an ellipsis
 * after one line by default.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TextWithDotTag (
    modifier: Modifier = Modifier,
    mainTag: String,
    subTags: List<String>,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = TangramTheme.colors.TGtextSecondary
) {

    val annotatedString = buildAnnotatedString {
        if (mainTag.isNotEmpty()) {
            append(mainTag)
        }

        // A sub-tag at index 0 gets a separator only when a main tag came before it. Later
        // non-empty sub-tags always get one. So "Cars" with ["", "Auckland"] gives "Cars •
        // Auckland", and "" with ["Used", "Red"] gives "Used • Red".
        subTags.forEachIndexed { index, subTag ->
            if (subTag.isNotEmpty()) {
                if (index == 0 && mainTag.isNotEmpty())
                    append(" • ")
                else if (index > 0)
                    append(" • ")
                append(subTag)
            }
        }
    }

    TGAnnotatedString(
        style = TangramTheme.typography.caption,
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .testTag("searchInfo"),
        color = color,
        overflow = overflow,
        maxLines = maxLines,
    )
}
