/*
 * Epoxy models for the cards of collections. Each model holds one collection item and an optional
 * click listener and names its layout. On bind it passes both to a renderer. The holder creates
 * the view binding and the renderer in bindView, when Epoxy gives it an item view, so bind only
 * pushes new data into a renderer that already exists. That renderer is reused each time the view
 * is recycled. Every class is abstract, so only subclasses are ever created.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import app.collection.ui.ListingsCollectionItemData
import app.collection.ui.ListingsCollectionItemRenderer
import app.collection.ui.PromoCollectionItemData
import app.collection.ui.PromoCollectionItemRenderer
import app.collection.ui.StoresCollectionItemData
import app.collection.ui.StoresCollectionItemRenderer
import app.collection.ui.WideListingsCollectionItemData
import app.collection.ui.WideListingsCollectionItemRenderer
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ListingsCollectionItemBinding
import nz.co.fenrevel.feature.search.databinding.PromosCollectionItemBinding
import nz.co.fenrevel.feature.search.databinding.StoresCollectionItemBinding
import nz.co.fenrevel.feature.search.databinding.WideListingsCollectionItemBinding
import nz.co.fenrevel.feature.search.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

/** A listing of a listings collection, as a small card. */
abstract class ListingsCollectionItemModelBase :
    EpoxyModelWithHolder<ListingsCollectionItemModelBase.ListingsCollectionItemHolder>() {

    /**
     * Must be set before bind, which reads it with no check; an unset lateinit throws.
     */
    lateinit var collectionItem: ListingsCollectionItem

    /**
     * Exposed as a plain field. When it is null, the renderer gets no listener.
     */
    @JvmField
    var onClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.listings_collection_item

    override fun bind(holder: ListingsCollectionItemHolder) {
        holder.renderer.bindData(ListingsCollectionItemData(collectionItem, onClick))
    }

    class ListingsCollectionItemHolder : EpoxyHolder() {
        /**
         * Created in bindView, which Epoxy calls before bind, so bind never sees it unset.
         */
        internal lateinit var renderer: ListingsCollectionItemRenderer

        override fun bindView(itemView: View) {
            renderer = ListingsCollectionItemRenderer(ListingsCollectionItemBinding.bind(itemView))
        }
    }
}

/** A listing of a listings collection, as a wide card. */
abstract class WideListingsCollectionItemModelBase :
    EpoxyModelWithHolder<WideListingsCollectionItemModelBase.WideListingsCollectionItemHolder>() {

    /**
     * Must be set before bind, which reads it with no check.
     */
    lateinit var collectionItem: ListingsCollectionItem

    @JvmField
    var onClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.wide_listings_collection_item

    override fun bind(holder: WideListingsCollectionItemHolder) {
        holder.renderer.bindData(WideListingsCollectionItemData(collectionItem, onClick))
    }

    class WideListingsCollectionItemHolder : EpoxyHolder() {
        /**
         * Created in bindView, before any bind reads it.
         */
        internal lateinit var renderer: WideListingsCollectionItemRenderer

        override fun bindView(itemView: View) {
            renderer = WideListingsCollectionItemRenderer(WideListingsCollectionItemBinding.bind(itemView))
        }
    }
}

/** A promotion of a promotions collection. */
abstract class PromosCollectionItemModelBase :
    EpoxyModelWithHolder<PromosCollectionItemModelBase.PromosCollectionItemHolder>() {

    /**
     * Must be set before bind, which reads it with no check.
     */
    lateinit var collectionItem: PromosCollectionItem

    @JvmField
    var onClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.promos_collection_item

    override fun bind(holder: PromosCollectionItemHolder) {
        holder.renderer.bindData(PromoCollectionItemData(collectionItem, onClick))
    }

    class PromosCollectionItemHolder : EpoxyHolder() {
        /**
         * Created in bindView, before any bind reads it.
         */
        internal lateinit var renderer: PromoCollectionItemRenderer

        override fun bindView(itemView: View) {
            renderer = PromoCollectionItemRenderer(PromosCollectionItemBinding.bind(itemView))
        }
    }
}

/** A store of a stores collection, as a small card. */
abstract class StoresCollectionItemModelBase :
    EpoxyModelWithHolder<StoresCollectionItemModelBase.StoresCollectionItemHolder>() {

    /**
     * Must be set before bind. Store cards call their listener clickListener rather than onClick.
     */
    lateinit var collectionItem: StoresCollectionItem

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.stores_collection_item

    override fun bind(holder: StoresCollectionItemHolder) {
        holder.renderer.bindData(StoresCollectionItemData(collectionItem, clickListener))
    }

    class StoresCollectionItemHolder : EpoxyHolder() {
        /**
         * Created in bindView, before any bind reads it.
         */
        internal lateinit var renderer: StoresCollectionItemRenderer

        override fun bindView(itemView: View) {
            renderer = StoresCollectionItemRenderer(StoresCollectionItemBinding.bind(itemView))
        }
    }
}

/** A store of a stores collection, as a wide card with thumbnails of its listings. */
abstract class WideStoresCollectionItemModelBase :
    EpoxyModelWithHolder<WideStoresCollectionItemModelBase.WideStoresCollectionItemHolder>() {

    /**
     * Must be set before bind, which reads it with no check.
     */
    lateinit var collectionItem: StoresCollectionItem

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.wide_stores_collection_item

    override fun bind(holder: WideStoresCollectionItemHolder) {
        // Unlike the other cards, a missing listener is replaced with one that does nothing, so
        // the view holder always gets a listener.
        holder.viewHolder.bind(collectionItem, clickListener ?: View.OnClickListener { })
    }

    class WideStoresCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: WideStoresCollectionItemViewHolder

        override fun bindView(itemView: View) {
            // The view holder wraps the binding once per item view and is reused for each item
            // bound to that view.
            viewHolder = WideStoresCollectionItemViewHolder(WideStoresCollectionItemBinding.bind(itemView))
        }
    }
}
