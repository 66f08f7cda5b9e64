/*
 * A classic Android View that hosts the Instavid360 Compose overlay. The @JvmOverloads
 * constructors let it be created from code or inflated from XML.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Instavid360SpinnerOverlay @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {

    @Composable
    override fun Content() {
        Instavid360Overlay()
    }
}
