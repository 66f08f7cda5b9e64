/*
 * Renders a Braze content card as a "For You" tile and reports taps. createViewHolder inflates the
 * layout and caches its title, description and image views. bindViewHolder fills them only for a
 * ShortNewsCard, loads the image with Glide, and sets an action hint and a spoken description. It
 * also wires a click that runs Braze's card handling, then the caller's tracker with the title.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.bumptech.glide.Glide
import nz.co.fenrevel.shared.braze.ui.R

@SuppressLint("ViewConstructor")
class ForYouContentCardView(
    context: Context,
    private val onTrackCardClick: (String) -> Unit,
) : BaseContentCardView<Card>(context) {

    /**
     * Inner so it can read isUnreadIndicatorEnabled from the enclosing view. Each child is null if
     * the layout lacks that id.
     */
    private inner class ViewHolder(view: View) :
        ContentCardViewHolder(view, isUnreadIndicatorEnabled) {
        val title: TextView? = view.findViewById(R.id.titleForYou)
        val description: TextView? = view.findViewById(R.id.descriptionForYou)
        val imageView: ImageView? = view.findViewById(R.id.imageViewForYou)
    }

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder =
        ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.for_you_content_card, viewGroup, false)
        )

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        // Other card types return before super.bindViewHolder, so nothing is bound for them.
        if (card !is ShortNewsCard) {
            // Require card to be a ShortNewsCard to show at least a title. If not, do not display.
            return
        }

        super.bindViewHolder(viewHolder, card)
        // Casts the holder to this class's ViewHolder; a holder of any other class throws
        // ClassCastException.
        viewHolder as ViewHolder

        viewHolder.title?.let {
            setOptionalTextView(it, card.title)
        }

        viewHolder.description?.let {
            setOptionalTextView(it, card.description)
        }

        // The domain is used when it has non-blank text, otherwise the url. No hint is set when
        // the url is null.
        val actionHint =
            when {
                !card.domain.isNullOrBlank() -> card.domain
                else -> card.url
            }

        actionHint?.let {
            viewHolder.setActionHintText(it)
        }

        // If the load fails, Glide shows error_loading_image instead.
        viewHolder.imageView?.let { imageView ->
            Glide.with(this)
                .load(card.imageUrl)
                .error(R.drawable.error_loading_image)
                .into(imageView)
        }

        viewHolder.itemView.contentDescription = "${card.title} .  ${card.description}"

        // The action is resolved once at bind time and reused by every later click on this holder.
        val uriActionForCard = BrazeContentCardUtils.getUriActionForCard(card)
        viewHolder.itemView.setOnClickListener {
            val context = viewHolder.itemView.context
            handleCardClick(context, card, uriActionForCard)
            // The tracker runs after the card's own click handling and receives an empty string
            // when the title is null.
            onTrackCardClick.invoke(card.title.orEmpty())
        }
    }
}
