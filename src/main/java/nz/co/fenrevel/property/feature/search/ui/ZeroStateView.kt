/*
 * Shows the no-results screen as a Compose column holding an illustration, a heading, a caption
 * and a primary button. Tapping the button calls openSearchRefine. The content is centred on both
 * axes, and the column scrolls vertically so nothing is cut off on a short screen.
 */
package nz.co.fenrevel.property.feature.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.search.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun ZeroStateView(
        modifier: Modifier = Modifier,
        openSearchRefine: () -> Unit,
) {
    // Modifier order matters here. Scrolling is applied before fillMaxSize and padding, so the
    // 16dp padding lies inside the scrolling area. mergeDescendants folds the children's semantics
    // into the column for accessibility services.
    Column(
            modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .semantics(mergeDescendants = true) { }
                    .fillMaxSize()
                    .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
                painter = painterResource(id = R.drawable.search_no_results),
                contentDescription = null
        )
        TGHeader2(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.no_results),
        )
        TGCaption(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.no_results_secondary_text),
                textAlign = TextAlign.Center
        )
        TGButtonPrimary(
                modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 56.dp)
                        .fillMaxWidth(),
                label = stringResource(id = R.string.new_search),
        ) {
            openSearchRefine()
        }

    }
}
