/*
 * Binds the footer cell of a new-listings section: configure pushes title, subtitle, action text
 * and a click callback into the footer's Compose view, and uses string resources for any text
 * passed as null. A zero inset lets the cell sit edge to edge, and disposeComposition lets the
 * owner release the Compose content on demand.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting

import android.content.Context
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellNewListingFooterBinding
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider

@Instrumented
class OnlyNewListingFooterViewHolder(
    private val binding: CellNewListingFooterBinding,
) : RecyclerView.ViewHolder(binding.root),
    StaggeredLayoutInsetProvider {
    fun configure(
        context: Context,
        footerTitle: String?,
        footerSubtitle: String?,
        footerActionText: String?,
        onClick: () -> Unit,
    ) {
        binding.footerCompose.apply {
            // Only null triggers the resource fallback; any other text from the caller is used
            // unchanged.
            title = footerTitle ?: context.resources.getString(R.string.new_listing_footer_title)
            subtitle = footerSubtitle ?: context.resources.getString(R.string.new_listing_footer_subtitle)
            actionText = footerActionText
                ?: context.resources.getString(R.string.new_listing_footer_action_text)
            onAreaClick = { onClick() }
        }

        binding.root.background = null
    }

    fun disposeComposition() {
        binding.footerCompose.disposeComposition()
    }

    override fun itemInset(): Rect = Rect(0, 0, 0, 0)
}
