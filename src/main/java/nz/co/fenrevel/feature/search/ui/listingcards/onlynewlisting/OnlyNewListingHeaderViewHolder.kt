/*
 * Header counterpart of the new-listings footer: configure fills the header Compose view with
 * title and subtitle, uses string resources when either is null, and forwards taps on the area to
 * onClick.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting

import android.content.Context
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellNewListingHeaderBinding
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider

@Instrumented
class OnlyNewListingHeaderViewHolder(
    private val binding: CellNewListingHeaderBinding,
) : RecyclerView.ViewHolder(binding.root),
    StaggeredLayoutInsetProvider {
    fun configure(
        context: Context,
        headerTitle: String?,
        headerSubtitle: String?,
        onClick: () -> Unit,
    ) {
        binding.headerCompose.apply {
            title = headerTitle ?: context.resources.getString(R.string.new_listing_header_title)
            subtitle = headerSubtitle ?: context.resources.getString(R.string.new_listing_header_subtitle)
            onAreaClick = { onClick() }
        }

        // The root background is removed on every configure, so a recycled holder never keeps one.
        binding.root.background = null
    }

    fun disposeComposition() {
        binding.headerCompose.disposeComposition()
    }

    /**
     * A zero inset means the staggered layout adds no spacing around this cell.
     */
    override fun itemInset(): Rect = Rect(0, 0, 0, 0)
}
