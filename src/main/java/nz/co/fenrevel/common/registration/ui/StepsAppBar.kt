/*
 * Draws the flat bar above each sign-up step. It keeps no state and only forwards back and close
 * taps to the caller's callbacks, so the caller decides what either tap does.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * The top bar of the sign-up steps: back (when shown), "Step n" (when numbered) and close.
 */
@Composable
fun StepsAppBar(
    stepNumber: Int?,
    showBackIcon: Boolean,
    onBack: () -> Unit,
    onClosePressed: () -> Unit,
) {
    // A null stepNumber leaves the title empty. Otherwise the number fills the top_bar_step
    // string; for example, 2 gives that text formatted with 2.
    TopAppBar(
        title = { stepNumber?.let { TGHeader3(stringResource(R.string.top_bar_step, it)) } },
        navigationIcon = if (showBackIcon) {
            {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.button_back))
                }
            }
        } else {
            // With no icon, the material bar reserves no navigation slot, so the title moves to
            // the bar's start inset.
            null
        },
        actions = {
            IconButton(onClick = onClosePressed) {
                // The close action shows on every step, with or without a number or a back icon.
                Icon(Icons.Default.Close, stringResource(R.string.exit))
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        contentColor = TangramTheme.colors.TGtextPrimary,
        elevation = 0.dp,
    )
}
