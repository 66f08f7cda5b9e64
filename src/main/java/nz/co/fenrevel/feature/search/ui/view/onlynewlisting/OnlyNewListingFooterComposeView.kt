/*
 * Hosts the footer composable in a View layout under FenreVelTheme. It passes three texts, which
 * default to string resources, and an optional click callback.
 */
package nz.co.fenrevel.feature.search.ui.view.onlynewlisting

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme

class OnlyNewListingFooterComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * These are plain properties, not Compose state, so changing them after composition does not
     * by itself trigger recomposition.
     */
    var title: String = context.resources.getString(R.string.new_listing_footer_title)
    var subtitle: String = context.resources.getString(R.string.new_listing_footer_subtitle)
    var actionText: String = context.resources.getString(R.string.new_listing_footer_action_text)
    var onAreaClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            footer(title, subtitle, actionText, onAreaClick)
        }
    }
}
