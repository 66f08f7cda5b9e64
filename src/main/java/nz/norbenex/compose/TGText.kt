/*
 * Public text composables that each bind one typography style and resolve a colour, then funnel
 * into the private TGText, which forwards everything to Material Text. TGAnnotatedString,
 * TGFlexyTextStyle and TGButton read LocalContentColor instead of a fixed theme colour, so they
 * follow the surrounding surface or button. The AnnotatedString variants call Text directly
 * because they carry spans or inline content.
 */
package nz.norbenex.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.theme.TangramTheme

/*
 * Tangram text components: one per text style of TangramTheme.typography. A null colour takes the
 * component's own colour (primary text, or secondary text for captions); textColor and
 * contentColor are other names of color.
 */

@Composable
private fun TGText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
    minLines: Int = 1,
) {
    // minLines is the only parameter with a default here, and only TGCaption passes it; every
    // other caller gets a minimum of one line.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}

/**
 * The defaults allow unlimited lines with Clip overflow, so text is never ellipsized unless the
 * caller passes TextOverflow.Ellipsis. With maxLines = 2, the third line onward is simply cut off.
 */
@Composable
fun TGHeader1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, TangramTheme.typography.header1, modifier, color ?: TangramTheme.colors.TGtextPrimary, textAlign, maxLines, overflow)

/**
 * Same rule as TGHeader1 with the header2 style; only color can override the primary text colour.
 */
@Composable
fun TGHeader2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, TangramTheme.typography.header2, modifier, color ?: TangramTheme.colors.TGtextPrimary, textAlign, maxLines, overflow)

/**
 * The colour comes from color, then textColor, then primary text. Example: color = null with
 * textColor = Red gives red, and color = Blue with textColor = Red gives blue.
 */
@Composable
fun TGHeader3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textColor: Color? = null,
) = TGText(
    text, TangramTheme.typography.header3, modifier, color ?: textColor ?: TangramTheme.colors.TGtextPrimary,
    textAlign, maxLines, overflow
)

/**
 * Plain body style with the common defaults; a null color gives primary text.
 */
@Composable
fun TGBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, TangramTheme.typography.body, modifier, color ?: TangramTheme.colors.TGtextPrimary, textAlign, maxLines, overflow)

/**
 * Bold body with the same color-then-textColor fallback as TGHeader3.
 */
@Composable
fun TGBodyBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textColor: Color? = null,
) = TGText(
    text, TangramTheme.typography.bodyBold, modifier, color ?: textColor ?: TangramTheme.colors.TGtextPrimary,
    textAlign, maxLines, overflow
)

/**
 * Compact body style; only color overrides primary text.
 */
@Composable
fun TGBodyCompact(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, TangramTheme.typography.bodyCompact, modifier, color ?: TangramTheme.colors.TGtextPrimary, textAlign, maxLines, overflow)

/**
 * Here the alternative name is contentColor rather than textColor, and color still wins when both
 * are given.
 */
@Composable
fun TGBodyCompactBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    contentColor: Color? = null,
) = TGText(
    text, TangramTheme.typography.bodyCompactBold, modifier, color ?: contentColor ?: TangramTheme.colors.TGtextPrimary,
    textAlign, maxLines, overflow
)

/**
 * The only text composable that takes minLines: minLines = 2 reserves two lines of height even
 * when the caption fits on one. The colour falls back from color to contentColor, then to
 * secondary text.
 */
@Composable
fun TGCaption(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    contentColor: Color? = null,
) = TGText(
    text, TangramTheme.typography.caption, modifier, color ?: contentColor ?: TangramTheme.colors.TGtextSecondary,
    textAlign, maxLines, overflow, minLines
)

/** Caption of styled text; [inlineContent] fills the text's inline placeholders. */
@Composable
fun TGCaption(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    // Calls Text directly because inlineContent needs the AnnotatedString overload. Each map key
    // must match the id given to appendInlineContent in text for that placeholder to render.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: TangramTheme.colors.TGtextSecondary,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = TangramTheme.typography.caption,
    )
}

/**
 * Bold caption; like TGCaption it defaults to secondary text, but it offers no minLines.
 */
@Composable
fun TGCaptionBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, TangramTheme.typography.captionBold, modifier, color ?: TangramTheme.colors.TGtextSecondary, textAlign, maxLines, overflow)

/** Styled text in a given style, coloured like its container (for instance a button's content). */
@Composable
fun TGAnnotatedString(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TangramTheme.typography.body,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Unlike the themed variants, a null color takes LocalContentColor, so the text follows its
    // container; textAlign is not offered.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: LocalContentColor.current,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/** Text in the given style and the colour of its container. */
@Composable
fun TGFlexyTextStyle(
    style: TextStyle,
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = TGText(text, style, modifier, LocalContentColor.current, null, maxLines, overflow)

/** The label of a button, drawn in the button's content colour. */
@Composable
fun TGButton(text: String, modifier: Modifier = Modifier) =
    TGText(text, TangramTheme.typography.bodyBold, modifier, LocalContentColor.current, null, Int.MAX_VALUE, TextOverflow.Clip)
