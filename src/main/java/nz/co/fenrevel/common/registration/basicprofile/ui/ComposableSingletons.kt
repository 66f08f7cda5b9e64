/*
 * Supplies the fixed composable content for the basic-profile screen's snackbar, which is a filled
 * snackbar with a warning icon.
 */
package nz.co.fenrevel.common.registration.basicprofile.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar

@Instrumented
internal object ComposableSingletons {
    /**
     * The icon lambda is read only when this body runs, so declaring it below this one is
     * harmless.
     */
    val lambda1560029705: @Composable (SnackbarData) -> Unit = {
        TGSnackBar(
            it,
            lambda1111356271,
            type = SnackBarType.TYPE_FILL
        )
    }
    private val lambda1111356271: @Composable () -> Unit = { TGWarning() }
}
