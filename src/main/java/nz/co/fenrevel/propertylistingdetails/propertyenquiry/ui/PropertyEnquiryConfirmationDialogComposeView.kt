/*
 * Hosts PropertyEnquiryConfirmationDialog inside a classic Android View, wrapped in FenreVelTheme.
 * title and caption are Compose state, so setting them recomposes the dialog.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
class PropertyEnquiryConfirmationDialogComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var title: String? by mutableStateOf(null)

    var caption: String? by mutableStateOf(null)

    /**
     * This field is plain, not state, so changing it alone does not recompose. Set it before the
     * first composition.
     */
    var onDoneTapped: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            PropertyEnquiryConfirmationDialog(title, caption, onDoneTapped)
        }
    }
}
