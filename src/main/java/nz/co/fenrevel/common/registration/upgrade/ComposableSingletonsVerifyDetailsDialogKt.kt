/*
 * Holds a composable lambda in a single object so the same instance is reused; it shows the
 * localized verify_content text as compact body copy with 16dp padding on the left and right.
 */
package nz.co.fenrevel.common.registration.upgrade

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGBodyCompact

@Instrumented
internal object ComposableSingletonsVerifyDetailsDialogKt {

    /**
     * Internal, so other code in this module can pass it wherever a composable slot with no
     * arguments is expected.
     */
    internal val lambda996436601: @Composable () -> Unit = {
        TGBodyCompact(
            stringResource(R.string.verify_content),
            Modifier.padding(horizontal = 16.dp)
        )
    }

    private val lambda1875048305: @Composable () -> Unit = {
        ScreenContent(
            remember { {} },
            remember { {} }
        )
    }
}
