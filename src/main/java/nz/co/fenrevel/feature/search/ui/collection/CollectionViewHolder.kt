/*
 * Binds one collection card: a title, a see-all button and a horizontal strip of items. The strip
 * is fed by a narrow CollectionItemsEpoxyController, which the holder creates once and reuses.
 * Each call to bind sends ContainerVisible, sets the title and the see-all behaviour, and replaces
 * the strip's data, so a recycled holder shows only the newest collection.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.analytics.Event.Collections.ContainerVisible
import nz.co.fenrevel.feature.search.databinding.ItemSearchCardCollectionBinding
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent
import nz.co.fenrevel.wrapper.model.response.Collection

@Instrumented
class CollectionViewHolder(
        private val binding: ItemSearchCardCollectionBinding,
        private val analytics: Analytics,
        private val startCollectionFragment: CollectionFragmentStart?,
        createAppLinkIntent: CreateAppLinkIntent
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing false selects the narrow item models, which is the only mode in which
     * PromosCollection gets any models.
     */
    private val collectionItemsController =
        CollectionItemsEpoxyController(
                false,
                analytics,
                createAppLinkIntent
        )

    init {
        with(binding.itemsRecyclerView) {
            // The inner list lays out horizontally and is kept out of nested scrolling. The
            // decoration's two dimensions set the spacing between items and at the ends.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = collectionItemsController.adapter
            addItemDecoration(EdgeMarginItemDecoration(
                    EdgeMarginItemDecoration.Orientation.HORIZONTAL,
                    resources.getDimensionPixelOffset(R.dimen.margin_element),
                    resources.getDimensionPixelOffset(R.dimen.margin_standard)
            ))
        }
    }

    fun bind(collection: Collection<*>) {
        // The event fires on every bind, so a card that scrolls back into view and is bound again
        // is tracked again.
        analytics.track(ContainerVisible(adapterPosition, collection.items.size, collection.layoutType))

        // update labels
        binding.titleTextView.text = collection.title

        // update see all button (layout type 3 is the promos layout)
        if (collection.layoutType == 3) {
            // INVISIBLE rather than GONE keeps the button's space, so the header layout is the
            // same for promos as for other collections.
            binding.seeAllButton.visibility = View.INVISIBLE
        } else {
            binding.seeAllButton.visibility = View.VISIBLE
            // The listener is replaced on each bind so that it captures the current collection. If
            // startCollectionFragment is null, a tap does nothing.
            binding.seeAllButton.setOnClickListener { view ->
                startCollectionFragment?.invoke(view.context, collection)
                }
            }

        // update items
        collectionItemsController.setData(collection)
    }
}
