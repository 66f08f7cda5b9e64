/*
 * Two list models: one makes the header holder for a wide listings collection from the collection
 * set on it, the other binds a thumbnail image and a tap listener onto its layout. Setters and id
 * overrides return the model itself so a builder can chain them.
 */
package app.collection.ui

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ThumbnailItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection

/** The banner image heading a wide listings collection. */
class CollectionBannerImageModel : ListingsCollectionHeaderModel() {

    override fun createNewHolder(parent: ViewParent): ListingsCollectionHeaderHolder = ListingsCollectionHeaderHolder()

    /**
     * Overridden only to return this subclass, so an id call chains straight into bannerImage.
     */
    override fun id(vararg ids: Number?): CollectionBannerImageModel = apply { super.id(*ids) }

    override fun id(key: CharSequence?): CollectionBannerImageModel = apply { super.id(key) }

    fun bannerImage(collection: ListingsCollection) = apply { this.collection = collection }
}

/** One thumbnail of a store's listings; a tap does what tapping the store card does. */
class ThumbnailModel : EpoxyModel<View>() {

    private var url: String? = null
    private var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.thumbnail_item

    override fun id(key: CharSequence?): ThumbnailModel = apply { super.id(key) }

    fun url(url: String) = apply { this.url = url }

    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun bind(view: View) {
        val holder = ThumbnailItemHolder(ThumbnailItemBinding.bind(view))
        Glide.with(holder.binding.thumbnailImageView).load(url).centerCrop().into(holder.binding.thumbnailImageView)
        // Set on every bind, replacing whatever an earlier bind of a recycled view left there; a
        // null listener clears it.
        holder.containerView.setOnClickListener(clickListener)
    }
}
