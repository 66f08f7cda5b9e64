/*
 * Holds the composable for a small "new" tag as a singleton lambda. It picks the background and
 * text colours from the system dark-theme setting, then draws one bold line of text inside a
 * rounded pill.
 */
package singletons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.silverfern900

@Instrumented
internal object ComposableSingletonsNewTagComposeView {
    val newTagLambda: @Composable () -> Unit = {
        val (backgroundColor, contentColor) = if (isSystemInDarkTheme()) {
            // Dark theme uses bluffoyster20 for the background and silverfern900 for the text.
            Pair(bluffoyster20, silverfern900)
        } else {
            // Light theme uses bluffoyster900 for the background with white text.
            Pair(bluffoyster900, Color.White)
        }
        Column(
            modifier = Modifier.background(backgroundColor, RoundedCornerShape(50)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first padding adds 8dp on the left and right, and the second adds 2dp on the top
            // and bottom. The text comes from the search feature's own string resources.
            TGBodyCompactBold(
                text = stringResource(R.string.refine_tag_new),
                modifier = Modifier.padding(horizontal = 8.dp).padding(vertical = 2.dp),
                color = contentColor
            )
        }
    }
}
