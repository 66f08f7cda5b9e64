/*
 * Binds a wide listing card. It works like the square listing card, with its own header size
 * dimension, but has no ribbon. It adds a location row and a price description row, each hidden
 * when its value is null.
 */
package app.collection.ui

import android.graphics.Paint
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.WideListingsCollectionItemBinding

@Instrumented
internal class WideListingsCollectionItemRenderer(val binding: WideListingsCollectionItemBinding) {

    val containerView: MaterialCardView = binding.root

    fun bindData(data: WideListingsCollectionItemData) = with(binding) {
        val item = data.item
        val onClickListener = data.onClickListener
        locationTextView.text = item.location
        // The row is hidden only for null. An empty string keeps the row visible with no text.
        locationTextView.isVisible = item.location != null
        // The same pixel size is used for both sides, so a square photo size is requested, and its
        // non-null result is asserted below.
        val headerImageSize = headerImageView.resources.getDimensionPixelSize(R.dimen.wide_listings_collection_item_header_image_size)
        val photoSize = PhotoSizeUtil.getSizeForWidthHeight(
            headerImageSize,
            headerImageSize,
        )
        // Swap the thumbnail size token in the URL for one matching the view size.
        val headerImageUrl = item.headerImage.replace("thumb", photoSize!!)
        Glide.with(headerImageView.context)
            .load(headerImageUrl)
            .centerCrop()
            .placeholder(nz.co.fenrevel.fenrevel.ui.R.drawable.anonymous_avatar)
            .error(nz.co.fenrevel.fenrevel.ui.R.drawable.anonymous_avatar)
            .into(headerImageView)
        titleTextView.text = item.title
        nowPriceTextView.text = item.nowPrice
        wasPriceTextView.text = item.wasPrice
        // ORing in the flag keeps the other paint flags, and rebinding does not change it further.
        wasPriceTextView.paintFlags = wasPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceDescriptionTextView.text = item.priceDescription
        // As with location, only null hides the description row.
        priceDescriptionTextView.isVisible = item.priceDescription != null
        containerView.setOnClickListener(onClickListener)
    }
}
