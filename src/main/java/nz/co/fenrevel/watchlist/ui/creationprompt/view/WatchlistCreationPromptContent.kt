/*
 * Lays out the prompt body: a full-width column with 16dp side padding holding explanatory text, a
 * primary button that triggers onCreateWatchlist and a default button that triggers onJustShare,
 * separated by 12dp spacers with 32dp below the last button.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun WatchlistCreationPromptContent(
    isLoading: Boolean,
    onCreateWatchlist: () -> Unit,
    onJustShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and full width and padding are chained onto it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers rather than arrangement spacing set the gaps, so each gap can differ; only the
        // final one is 32dp.
        Spacer(modifier = Modifier.height(12.dp))

        TGBody(
            text = stringResource(R.string.watchlist_creation_prompt_body),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(12.dp))

        TGButtonPrimary(
            label = stringResource(R.string.watchlist_creation_prompt_create_button),
            onClick = { onCreateWatchlist() },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Sits below the create button with default styling; a click calls onJustShare with no
        // arguments.
        TGButtonDefault(
            label = stringResource(R.string.watchlist_creation_prompt_just_share_button),
            onClick = { onJustShare() },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
