/*
 * Compose wrappers that put the theme's colours, shapes and defaults on top of Material
 * components. Several accept alternative parameter names for one value and settle them with an
 * elvis chain, where the first non-null value wins. TGTopAppBar draws its title through TGHeader3,
 * and TGButtonsBar draws through the button composables, so their text styles come from those.
 * debounceClickable keeps its last-click time in remembered state for each modified element.
 */
package nz.norbenex.compose

import android.os.SystemClock
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * A card in the theme's card properties. containerColor and backgroundColor are two names of the
 * card colour; [padding] goes around the content; with [onClick] the whole card is clickable.
 */
@Composable
fun TGCard(
    modifier: Modifier = Modifier,
    containerColor: Color? = null,
    backgroundColor: Color? = null,
    cornerRadius: Dp = TangramTheme.cardProperties.cornerRadius,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    padding: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Clipping before clickable keeps the click ripple inside the rounded corners; without
    // onClick, the modifier passes through unchanged. The colour comes from containerColor, then
    // backgroundColor, then the theme's card fill.
    val shape = RoundedCornerShape(cornerRadius)
    Card(
        modifier = if (onClick != null) modifier.clip(shape).clickable(onClick = onClick) else modifier,
        shape = shape,
        backgroundColor = containerColor ?: backgroundColor ?: TangramTheme.colors.TGCardFill,
        elevation = elevation,
    ) {
        // The padding sits inside the card, so content is inset from the card's edges rather than
        // the card shrinking.
        Box(Modifier.padding(padding)) { content() }
    }
}

/** A horizontal rule in the divider colour, indented by [startIndentValue]. */
@Composable
fun TGDivider(modifier: Modifier = Modifier, startIndentValue: Dp = 0.dp, thickness: Dp = 1.dp) {
    Divider(modifier = modifier, color = TangramTheme.colors.TGdivider, thickness = thickness, startIndent = startIndentValue)
}

/**
 * Indeterminate spinner, in the theme's primary colour unless a colour is passed.
 */
@Composable
fun TGCircularLoadingIndicator(modifier: Modifier = Modifier, color: Color = TangramTheme.colors.TGPrimary) {
    CircularProgressIndicator(modifier = modifier, color = color)
}

/** An icon button of the app bar drawing [resource]. */
@Composable
fun AppBarIcon(@DrawableRes resource: Int, contentDescription: String?, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The tint comes from LocalContentColor, so inside TGTopAppBar the icon follows that bar's
        // white or primary text colour.
        Icon(painterResource(resource), contentDescription, tint = LocalContentColor.current)
    }
}

/**
 * The app bar: a header 3 title (text is another name of title, styled by titleModifier) beside
 * the navigation icon (navigationIconContent and startAction are other names of that slot). With
 * iconsLight the title and icons are white; centerAligned centres the title.
 */
@Composable
fun TGTopAppBar(
    title: String = "",
    titleModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    text: String? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    navigationIconContent: (@Composable () -> Unit)? = null,
    startAction: (@Composable () -> Unit)? = null,
    background: Color = TangramTheme.colors.TGSurface,
    iconsLight: Boolean = false,
    centerAligned: Boolean = false,
) {
    // One content colour serves both the icons and the title: white when iconsLight is set,
    // otherwise the theme's primary text colour.
    val contentColor = if (iconsLight) Color.White else TangramTheme.colors.TGtextPrimary
    TopAppBar(modifier = modifier, backgroundColor = background, contentColor = contentColor, elevation = 0.dp) {
        (navigationIcon ?: navigationIconContent ?: startAction)?.invoke()
        // Weight 1 gives the title all the width left after the navigation icon. That icon is
        // chosen as navigationIcon, then navigationIconContent, then startAction, and text wins
        // over title.
        Box(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            contentAlignment = if (centerAligned) Alignment.Center else Alignment.CenterStart,
        ) {
            // The title is limited to one line and clipped by TGHeader3's default overflow.
            TGHeader3(text ?: title, titleModifier, color = contentColor, maxLines = 1)
        }
    }
}

/**
 * A bar of a primary button and, when [secondaryButtonText] is given, a default button before it,
 * sharing the width.
 */
@Composable
fun TGButtonsBar(
    primaryButtonText: String,
    primaryButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    margins: PaddingValues = PaddingValues(0.dp),
    secondaryButtonText: String? = null,
    secondaryButtonOnClick: () -> Unit = {},
) {
    // spacedBy adds 8 dp between the buttons. Equal weights make two buttons share the width
    // evenly, while a lone primary button takes all of it.
    Row(modifier = modifier.fillMaxWidth().padding(margins), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        secondaryButtonText?.let {
            TGButtonDefault(modifier = Modifier.weight(1f), label = it, onClick = secondaryButtonOnClick)
        }
        TGButtonPrimary(modifier = Modifier.weight(1f), label = primaryButtonText, onClick = primaryButtonOnClick)
    }
}

/** An icon drawn with [painter]; see nz.norbenex.compose.icons.TGIcon. */
@Composable
fun TGIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
) = nz.norbenex.compose.icons.TGIcon(modifier, painter, contentDescription, tint)

/** Clickable that ignores a click coming within [DEBOUNCE_MILLIS] of the one before. */
fun Modifier.debounceClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // composed gives each use its own remembered time, and the starting value of 0 lets the first
    // click pass.
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = SystemClock.elapsedRealtime()
        // Only accepted clicks move the mark. Example with clicks at 1000, 1300 and 1600 ms: 1000
        // runs, 1300 is dropped (300 < 500), and 1600 runs (600 since 1000). elapsedRealtime is
        // unaffected by wall-clock changes.
        if (now - lastClick.longValue >= DEBOUNCE_MILLIS) {
            lastClick.longValue = now
            onClick()
        }
    }
}

private const val DEBOUNCE_MILLIS = 500L
