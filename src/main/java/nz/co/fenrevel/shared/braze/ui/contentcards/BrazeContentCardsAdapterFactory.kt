/*
 * Builds the RecyclerView adapter for a list of Braze content cards, pairing the stored Context
 * with the caller's layout manager, cards and click tracker.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card

class BrazeContentCardsAdapterFactory(
    private val context: Context,
) {
    fun create(
        cardData: List<Card>,
        layoutManager: LinearLayoutManager,
        onTrackCardClick: (String) -> Unit,
    ): RecyclerView.Adapter<*> = ForYouContentCardAdapter(
        context,
        layoutManager,
        cardData,
        onTrackCardClick,
    )
}
