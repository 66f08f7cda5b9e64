/*
 * Centres the circular loading indicator within whatever bounds the caller's modifier gives the
 * Box; with no size set, the Box wraps the indicator.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGCircularLoadingIndicator

/**
 * The spinner shown while the next page of reviews loads.
 */
@Composable
fun CircularProgress(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        TGCircularLoadingIndicator()
    }
}
