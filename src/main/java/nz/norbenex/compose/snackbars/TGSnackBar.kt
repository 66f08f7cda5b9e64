/*
 * Renders Material snackbars in Tangram style. TGSnackBarHost binds a SnackbarHostState to a
 * Material SnackbarHost and draws each queued message with a snackbar composable, by default
 * TGSnackBar. TGSnackBar wraps TGSnackBarImpl in a rounded, raised Surface and wires its action to
 * the snackbar data. TGSnackBarProperties picks the text and action-button colours from the
 * current palette.
 */
package nz.norbenex.compose.snackbars

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.theme.Pohutukawa300
import nz.norbenex.compose.theme.Pohutukawa700
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.Tasman600

/** TYPE_FILL stretches the snackbar over the width; TYPE_NORMAL wraps its content. */
enum class SnackBarType { TYPE_NORMAL, TYPE_FILL }

/** Colours of the snackbar, drawn inverted against the screen (dark in light mode). */
object TGSnackBarProperties {
    @Composable
    fun getTextColors(error: Boolean): Color = when {
        // Error text is Pohutukawa700 on a dark palette and Pohutukawa300 on a light one. Other
        // text is TGSurface, which contrasts with the TGDarkOnLight background.
        error -> if (TangramTheme.colors.isDark) Pohutukawa700 else Pohutukawa300
        else -> TangramTheme.colors.TGSurface
    }

    @Composable
    fun actionBarActionButton(): ButtonColors = TGButtonColor(
        backgroundColor = Color.Transparent,
        contentColor = if (TangramTheme.colors.isDark) Tasman600 else Tasman400,
    )
}

/**
 * The Tangram snackbar for [snackbarData] with an optional [icon]; its action button performs the
 * snackbar's action. snackBarType is another name of type.
 */
@Composable
fun TGSnackBar(
    snackbarData: SnackbarData,
    icon: (@Composable () -> Unit)? = null,
    type: SnackBarType? = null,
    snackBarType: SnackBarType? = null,
    headline: String? = null,
    error: Boolean = false,
) {
    // TGDarkOnLight is Bluffoyster900 in the light palette and Bluffoyster10 in the dark one,
    // which gives the inverted look. The 8 dp padding keeps the card off the screen edges.
    Surface(
        modifier = Modifier.padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        color = TangramTheme.colors.TGDarkOnLight,
        elevation = 6.dp,
    ) {
        // type wins over snackBarType, and with neither given the type is TYPE_NORMAL. The action
        // lambda reports the click to the host state, which resumes the waiting showSnackbar call
        // with ActionPerformed.
        TGSnackBarImpl(
            snackbarData = snackbarData,
            icon = icon,
            headline = headline,
            error = error,
            action = { snackbarData.performAction() },
            type = type ?: snackBarType ?: SnackBarType.TYPE_NORMAL,
        )
    }
}

/**
 * Shows the snackbars of [hostState] (snackState is another name of it) with [snackBar], the
 * Tangram snackbar by default.
 */
@Composable
fun TGSnackBarHost(
    modifier: Modifier = Modifier,
    snackBar: @Composable (SnackbarData) -> Unit = { TGSnackBar(it) },
    hostState: SnackbarHostState? = null,
    snackState: SnackbarHostState? = null,
) {
    // hostState wins over snackState. With neither given, a fresh state is remembered in this
    // composition and survives recomposition.
    val state = hostState ?: snackState ?: remember { SnackbarHostState() }
    SnackbarHost(hostState = state, modifier = modifier, snackbar = snackBar)
}
