/*
 * Shows a modal dialog holding only a circular loading indicator, wrapped in its own TangramTheme
 * so the theme colours resolve wherever it is called from. The dialog cannot be dismissed by back
 * press or an outside tap, so the caller must stop composing it to hide it.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.theme.TGLayoutSize
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LoadingDialog() {
    TangramTheme {
        // The dismiss callback is empty since both dismiss paths are turned off.
        Dialog(onDismissRequest = { }, properties =
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // The first padding sits outside the rounded background and keeps it off the dialog
            // edges; the second, applied after the background, spaces the indicator inside the
            // coloured area.
            Box(modifier = Modifier
                .padding(
                    horizontal = TGLayoutSize.paddingXLarge,
                    vertical = TGLayoutSize.paddingLarge
                )
                .background(
                    TangramTheme.colors.TGDarkOnLight,
                    shape = RoundedCornerShape(TGLayoutSize.primaryRadius)
                )
                .padding(TGLayoutSize.paddingXLarge)) {
                // The indicator uses the surface colour, which stands out against the box
                // background (dark on a light theme, light on a dark one).
                TGCircularLoadingIndicator(color = TangramTheme.colors.TGSurface)
            }
        }
    }
}
