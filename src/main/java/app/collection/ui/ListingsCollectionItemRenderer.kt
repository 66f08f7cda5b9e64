/*
 * Binds one listing card. It builds a header image URL sized to a square dimension resource and
 * loads it with Glide, using the avatar drawable as both placeholder and error image. It then
 * applies the same ribbon rule as the collection header, without a bottom line. Finally it fills
 * the title and both prices, striking through the old price, and puts the item's click listener on
 * the whole card.
 */
package app.collection.ui

import android.graphics.Paint
import android.graphics.PorterDuff
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ListingsCollectionItemBinding

@Instrumented
internal class ListingsCollectionItemRenderer(val binding: ListingsCollectionItemBinding) {

    val containerView: MaterialCardView = binding.root

    fun bindData(data: ListingsCollectionItemData) = with(binding) {
        val item = data.item
        val onClickListener = data.onClickListener
        // The same pixel size is used for width and height, so a square photo size is requested.
        val headerImageSize = headerImageView.resources.getDimensionPixelSize(R.dimen.listings_collection_item_header_image_size)
        // The result must be non-null, because the !! below throws otherwise.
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
        val ribbonColor = runCatching { item.ribbonTint?.toColorInt() }.getOrNull()
        // Both ribbon views are hidden together when the text is missing or the tint does not
        // parse, so recycled cards lose an earlier ribbon.
        if (item.ribbonText != null && ribbonColor != null) {
            ribbonTextView.text = item.ribbonText
            ribbonTextView.setBackgroundColor(ribbonColor)
            ribbonTextView.isVisible = true
            ribbonTipImageView.isVisible = true
            ribbonTipImageView.setColorFilter(ribbonColor, PorterDuff.Mode.SRC_IN)
        } else {
            ribbonTextView.isVisible = false
            ribbonTipImageView.isVisible = false
        }
        titleTextView.text = item.title
        nowPriceTextView.text = item.nowPrice
        wasPriceTextView.text = item.wasPrice
        // The strike-through flag is ORed in, so the existing paint flags are kept. Repeating it
        // on every rebind changes nothing further.
        wasPriceTextView.paintFlags = wasPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        containerView.setOnClickListener(onClickListener)
    }
}
