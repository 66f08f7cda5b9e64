/*
 * Acts only once a scroll comes to rest, and reads the first fully visible photo from a
 * LinearLayoutManager.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.search.databinding.LayoutImageContainerBaseListingBinding

/**
 * Keeps a card's photo counter on the photo shown in its carousel; the counter is 1-based.
 */
internal class ImageScrollListener(
    private val imageContainerBaseListingBinding: LayoutImageContainerBaseListingBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        // If no photo is fully visible, or the layout manager isn't linear, the counter keeps its
        // last value. Otherwise index 2, for example, shows as 3.
        if (position != RecyclerView.NO_POSITION) {
            imageContainerBaseListingBinding.imageCountIndicator.currentPosition = position + 1
        }
    }
}
