/*
 * Holds a watchlist card's views and fills them from a ListingCompact. The field-by-field binding
 * is handed to the bindToViewHolder extension, using a tint colour resolved once when the holder
 * is built. A null listing resets the main text and image to placeholders. An overlay caption can
 * be shown or hidden over the photo, and onViewRecycled releases the image before the holder is
 * reused.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.databinding.WatchlistViewItemBaseListingBinding

class BaseWatchlistViewHolder(val binding: WatchlistViewItemBaseListingBinding) : RecyclerView.ViewHolder(binding.root) {

    private var listing: ListingCompact? = null
    /**
     * Resolved once per holder so every bind reuses the same amenity icon tint instead of looking
     * the colour up again.
     */
    private val iconTintColor = ContextCompat.getColor(itemView.context, R.color.listing_card_amenities_foreground)

    init {
        itemView.isClickable = false
    }

    fun setListing(listing: ListingCompact?) {
        listing?.let {
            this.listing = it
            it.bindToViewHolder(this, iconTintColor)
        } ?: run {
            this.listing = null
            binding.titleTextview.text = null
            binding.priceTextview.text = null
            binding.textviewBedCount.text = null
            binding.textviewBathroomCount.text = null
            binding.mainImageview.setImageResource(R.drawable.list_photo_placeholder)
        }
    }

    fun setImageOverlayText(overlayText: String) {
        // Empty text uses INVISIBLE, not GONE, so the group keeps its layout space; the gradient
        // copies the group's visibility so it never shows without a caption.
        binding.overlayTextGroup.visibility = if (overlayText.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.gradientOverlayView.visibility = binding.overlayTextGroup.visibility

        binding.overlayTextview.text = overlayText
    }

    fun onViewRecycled() {
        // Drops the current bitmap and cancels any pending Glide request for this view, so a late
        // load for an earlier listing cannot land in the reused holder.
        binding.mainImageview.setImageBitmap(null)
        Glide.with(binding.mainImageview).clear(binding.mainImageview)
    }
}
