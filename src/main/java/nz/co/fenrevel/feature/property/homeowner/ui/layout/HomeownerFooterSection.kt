/*
 * Draws a caption footer saying where property details come from, with a help-page phrase that
 * calls onFeedbackClick when tapped, followed by an external-link icon. The text refers to the
 * icon by the "icon" key, which must match the key in the map passed to the caption.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.norbenex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun HomeownerFooterSection(
    modifier: Modifier = Modifier,
    onFeedbackClick: () -> Unit,
) {
    // The 16 sp square placeholder sizes the icon in text units and centres it on the line. The
    // image fills that box and is tinted with the secondary text colour.
    val inlineContentMap = mapOf(
        "icon" to InlineTextContent(Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)) {
            Image(
                painter = painterResource(R.drawable.link_external),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGtextSecondary),
            )
        },
    )

    // Keyed on onFeedbackClick, so the listener is rebuilt only when a different callback is
    // passed and stays the same across recompositions.
    val linkListener = remember(onFeedbackClick) {
        LinkInteractionListener {
            onFeedbackClick()
        }
    }

    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = TangramTheme.colors.TGPrimary,
        ),
    )

    val freeString = buildAnnotatedString {
        append("Property details are from Homes.co.nz. To update your home details, see our ")
        // Only "help page." takes the primary-colour link style and runs the listener when tapped.
        withLink(LinkAnnotation.Clickable("BuyerProtectionLearnMore", linkStyles, linkListener)) {
            append("help page.")
        }
        // The space keeps the icon apart from the linked words.
        append(" ")
        appendInlineContent("icon")
    }

    TGCaption(
        text = freeString,
        inlineContent = inlineContentMap,
        modifier = modifier,
    )
}

@Preview @Composable
private fun HomeownerFooterSectionPreview() {
    HomeownerFooterSection(
        modifier = Modifier.padding(16.dp),
        onFeedbackClick = {},
    )
}
