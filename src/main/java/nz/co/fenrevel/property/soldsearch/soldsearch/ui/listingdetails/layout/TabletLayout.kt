/*
 * Shows DefaultLayout with the same view model and callbacks inside a full-size box that pins it
 * to the top centre and caps its width at 720dp. On wider screens the content stays centred with
 * empty space at both sides; narrower screens are filled edge to edge.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * The landscape tablet layout: the phone layout in a centred column of readable width.
 */
@Composable
internal fun TabletLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
    onSuburbClick: (() -> Unit)?,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Box(Modifier.widthIn(max = 720.dp)) {
            DefaultLayout(viewModel = viewModel, onBackPressed = onBackPressed, onSuburbClick = onSuburbClick)
        }
    }
}
