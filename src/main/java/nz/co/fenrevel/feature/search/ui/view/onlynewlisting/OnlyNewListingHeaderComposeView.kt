/*
 * Hosts the header composable in a View layout under FenreVelTheme. It passes a title and
 * subtitle, which default to string resources, and an optional click callback.
 */
package nz.co.fenrevel.feature.search.ui.view.onlynewlisting

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme

class OnlyNewListingHeaderComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Plain properties rather than Compose state, so later changes are not observed by Compose on
     * their own.
     */
    var title: String = context.resources.getString(R.string.new_listing_header_title)
    var subtitle: String = context.resources.getString(R.string.new_listing_header_subtitle)
    var onAreaClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        FenreVelTheme {
            header(title, subtitle, onAreaClick)
        }
    }
}
