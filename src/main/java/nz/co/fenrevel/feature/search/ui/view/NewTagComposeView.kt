package nz.co.fenrevel.feature.search.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import singletons.ComposableSingletonsNewTagComposeView
import nz.norbenex.compose.theme.TangramTheme

/**
 * Hosts the Compose new tag in a View layout; the content is a prebuilt lambda wrapped in
 * TangramTheme rather than FenreVelTheme.
 */
class NewTagComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    @Composable
    override fun Content() {
        TangramTheme(content = ComposableSingletonsNewTagComposeView.newTagLambda)
    }
}
