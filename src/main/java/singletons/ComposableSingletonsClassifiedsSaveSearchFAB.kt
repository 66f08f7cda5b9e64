/*
 * Holds the save-search floating action button's composable lambdas as singleton values, so each
 * lambda is built once and reused. fabLambda shows the button with fixed arguments. surfaceLambda
 * wraps fabLambda in TGSurface, and saveSearchButtonLambda supplies the button's row content, an
 * icon and a label.
 */
package singletons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.ui.view.ClassifiedsSaveSearchFAB
import nz.norbenex.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsClassifiedsSaveSearchFAB {
    /**
     * onClick is a no-op and isVisible is fixed to true, so this shows the button without any
     * action behind it.
     */
    val fabLambda: @Composable () -> Unit = {
        ClassifiedsSaveSearchFAB(
            onClick = {},
            isVisible = true
        )
    }

    val surfaceLambda: @Composable () -> Unit = {
        TGSurface { fabLambda() }
    }

    /**
     * The RowScope receiver is what allows Modifier.align(Alignment.CenterVertically) on each
     * child. The icon is forced to 24dp by requiredSize, and the label sits 8dp after it.
     */
    val saveSearchButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.heart_plus),
            contentDescription = "save search FAB",
            modifier = Modifier.align(Alignment.CenterVertically).requiredSize(24.dp)
        )
        TGBodyBold(
            text = "Save this search",
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically)
        )
    }
}
