/*
 * Epoxy model that shows a listings collection as a header row. Epoxy inflates the layout named by
 * getDefaultLayout, then calls bindView on the holder to wrap the view binding in a renderer. Each
 * later bind passes the current collection, wrapped in ListingsCollectionHeaderData, to that
 * renderer. The collection must be set before bind runs, or the lateinit access throws.
 */
package app.collection.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import android.view.View
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ListingsCollectionHeaderBinding
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection

@Instrumented
abstract class ListingsCollectionHeaderModel : EpoxyModelWithHolder<ListingsCollectionHeaderModel.ListingsCollectionHeaderHolder>() {

    /**
     * DoNotHash keeps this field out of the model's equals and hashCode, so a change to the
     * collection alone does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var collection: ListingsCollection

    override fun getDefaultLayout(): Int = R.layout.listings_collection_header

    override fun bind(holder: ListingsCollectionHeaderHolder) {
        super.bind(holder)
        holder.viewHolder.bindData(ListingsCollectionHeaderData(collection))
    }

    @Instrumented
    class ListingsCollectionHeaderHolder : EpoxyHolder() {

        lateinit var viewHolder: ListingsCollectionHeaderRenderer

        override fun bindView(itemView: View) {
            val binding = ListingsCollectionHeaderBinding.bind(itemView)
            // The renderer is created once per holder and reused by every bind on that view.
            viewHolder = ListingsCollectionHeaderRenderer(binding)
        }
    }
}
