package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lifts the card once content has scrolled behind it, i.e. when the first item of the list
 * is no longer completely visible; otherwise the card lies flat.
 */
private fun CardView.elevateIfFirstItemInLayoutIsNotCompletelyVisible(layoutManager: LinearLayoutManager) {
    layoutManager.findFirstCompletelyVisibleItemPosition().also {
        // findFirstCompletelyVisibleItemPosition returns -1 (NO_POSITION) for an empty list or
        // when no item fits fully, so that case also lifts the card.
        cardElevation = if (it != 0) 1f else 0f
    }
}
