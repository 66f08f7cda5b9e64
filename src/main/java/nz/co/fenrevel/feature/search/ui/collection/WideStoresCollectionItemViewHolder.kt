/*
 * Binds one store item in the wide layout: an optional circular header image, a title, a subtitle
 * and an inner horizontal strip of thumbnails. The strip has its own ThumbnailsEpoxyController,
 * created once per holder and given new data on each bind. Taps on the thumbnails are passed on to
 * the card's root view, so the card and its thumbnails share one action.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@Instrumented
class WideStoresCollectionItemViewHolder(
        private val binding: WideStoresCollectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val thumbnailsEpoxyController = ThumbnailsEpoxyController()

    init {
        with(binding.thumbnailsRecyclerView) {
            // With this off, a touch on the inner list does not give it focus.
            isFocusableInTouchMode = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailsEpoxyController.adapter
            addItemDecoration(EdgeMarginItemDecoration(
                    EdgeMarginItemDecoration.Orientation.HORIZONTAL,
                    resources.getDimensionPixelOffset(R.dimen.thumbnail_item_card_margin),
                    resources.getDimensionPixelOffset(R.dimen.thumbnail_edge_item_card_margin)
            ))
        }
    }

    fun bind(collectionItem: StoresCollectionItem, onClickListener: View.OnClickListener) {
        with (binding.itemInclude) {
            // A null header hides the image view entirely instead of showing the placeholder. The
            // other branch sets VISIBLE again, because a recycled holder may still carry GONE from
            // an earlier item.
            if (collectionItem.headerImage == null) {
                headerImageView.visibility = View.GONE
            } else {
                headerImageView.visibility = View.VISIBLE
                // The anonymous avatar appears while the image loads and stays if the load fails.
                Glide.with(headerImageView.context)
                        .load(collectionItem.headerImage)
                        .circleCrop()
                        .placeholder(UiR.drawable.anonymous_avatar)
                        .error(UiR.drawable.anonymous_avatar)
                        .into(headerImageView)
            }
            titleTextView.text = collectionItem.title
            subtitleTextView.text = collectionItem.subtitle
        }

        with(binding.root) {
            setOnClickListener(onClickListener)
            // Each thumbnail's listener calls callOnClick on the root. At tap time that runs the
            // onClickListener set just above, so a thumbnail tap acts as a tap on the card.
            thumbnailsEpoxyController.setData(collectionItem.images, View.OnClickListener { callOnClick() })
        }
    }
}
