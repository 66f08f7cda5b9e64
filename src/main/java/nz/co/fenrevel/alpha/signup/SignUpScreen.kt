/*
 * Lays out the sign-up page from hoisted state: SignUpScreen places a close button, the title and
 * description, one InstructionCell per instruction and a more-info button in a scrolling Scaffold,
 * and reports every tap through its callbacks. Only the help toggle of each cell is held here;
 * which urls open and what the snackbar shows are up to the caller.
 */
package nz.co.fenrevel.alpha.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2

/**
 * The alpha sign-up page: a title and description, then the numbered steps, each of which opens its
 * link when tapped.
 */
@Composable
internal fun SignUpScreen(
    title: String,
    description: String,
    onClose: () -> Unit,
    onMoreInfo: () -> Unit,
    onInstructionClick: (Instruction) -> Unit,
    instructions: List<Instruction>,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // The snackbar host uses the state passed in, so a caller that keeps its own SnackbarHostState
    // can show messages here. The Scaffold padding is applied before verticalScroll to keep the
    // content clear of the top bar, while the 16dp after it pads the scrolled content itself.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onClick = onClose, content = ComposableSingletonsSignUpScreenKt.closeIcon) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            TGHeader2(text = title)
            Spacer(Modifier.height(8.dp))
            TGBody(text = description)
            Spacer(Modifier.height(16.dp))
            // Steps are numbered from 1 in list order. Each resource id is resolved here, so
            // InstructionCell gets plain strings, and a null helpText id means no help button.
            instructions.forEachIndexed { index, instruction ->
                InstructionCell(
                    stringResource(instruction.displayText),
                    stringResource(instruction.subtitleText),
                    index + 1,
                    instruction.helpText?.let { stringResource(it) },
                    { onInstructionClick(instruction) }
                )
            }
            // Comes after the last step and scrolls with the steps.
            TextButton(onClick = onMoreInfo, content = ComposableSingletonsSignUpScreenKt.moreInfoButtonContent)
        }
    }
}

/**
 * One numbered step; its help text, if any, opens and closes with the info button.
 */
@Composable
internal fun InstructionCell(
    title: String,
    subtitle: String,
    number: Int,
    helpText: String?,
    onClick: () -> Unit
) {
    // rememberSaveable keeps an open help panel open across recreation, stored by the cell's place
    // in the composition.
    var isHelpShown by rememberSaveable { mutableStateOf(false) }
    // The whole cell opens the step's link; the help button inside handles its own taps, so
    // toggling help does not also open the link.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGBodyBold(text = "$number.")
            Spacer(Modifier.width(12.dp))
            // The weight takes the width left after the number, which pushes the help button to
            // the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                TGBodyBold(text = title)
                TGCaption(text = subtitle)
            }
            if (helpText != null) {
                IconButton(onClick = { isHelpShown = !isHelpShown }, content = ComposableSingletonsSignUpScreenKt.moreInfoIcon)
            }
        }
        // Checked together with the flag, since the saved flag can stay true after helpText has
        // become null.
        if (helpText != null && isHelpShown) {
            TGBody(text = helpText, modifier = Modifier.padding(start = 24.dp, top = 4.dp))
        }
    }
}
