/*
 * Gives a content card adapter a single view type, and creates and binds its holders through one
 * card view object that is made on first use and then kept. The click-tracking callback is handed
 * to that view when it is made.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

import android.content.Context
import android.view.ViewGroup
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.ContentCardViewHolder

/**
 * Creates and binds the views of [ForYouContentCardAdapter]. Every card shows in the one
 * [ForYouContentCardView] layout, so there is a single view type.
 */
class ForYouContentCardViewBindingHandler(
    private val onTrackCardClick: (String) -> Unit,
) {
    /**
     * Built with the first context passed in and reused afterwards, so later contexts do not
     * create a new view.
     */
    private var cardView: ForYouContentCardView? = null

    private fun cardView(context: Context): ForYouContentCardView =
        cardView ?: ForYouContentCardView(context, onTrackCardClick).also { cardView = it }

    fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ContentCardViewHolder = cardView(context).createViewHolder(viewGroup)

    fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int,
    ) {
        // getOrNull skips the bind when the position is past the end of the list, for example
        // after the card list shrank.
        cards.getOrNull(adapterPosition)?.let { cardView(context).bindViewHolder(viewHolder, it) }
    }

    /**
     * Every position gets the same type, so the adapter never recycles holders across layouts.
     */
    fun getItemViewType(
        context: Context,
        cards: List<Card>,
        adapterPosition: Int,
    ): Int = VIEW_TYPE_FOR_YOU

    private companion object {
        const val VIEW_TYPE_FOR_YOU = 0
    }
}
