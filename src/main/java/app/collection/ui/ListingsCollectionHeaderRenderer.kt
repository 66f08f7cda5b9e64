/*
 * Fills the collection header views from a ListingsCollectionHeaderData. It loads the banner image
 * with Glide, center-cropped, and sets the description text. It shows or hides the ribbon group as
 * one unit, depending on whether the ribbon text and tint are usable. The card root is exposed as
 * containerView.
 */
package app.collection.ui

import android.graphics.PorterDuff
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.ListingsCollectionHeaderBinding

@Instrumented
class ListingsCollectionHeaderRenderer(val binding: ListingsCollectionHeaderBinding) {

    val containerView: ConstraintLayout = binding.root

    fun bindData(data: ListingsCollectionHeaderData) = with(binding) {
        val collection = data.collection
        Glide.with(bannerImageView)
            .load(collection.bannerImage)
            .centerCrop()
            .into(bannerImageView)
        // toColorInt throws on a malformed tint, for example "#12", and runCatching turns that
        // into null. A bad tint and a missing tint are therefore treated the same way.
        val ribbonColor = runCatching { collection.ribbonTint?.toColorInt() }.getOrNull()
        // The ribbon text, tip and bottom line appear only when both the text and a parsed colour
        // exist. The else branch hides all three, so a recycled view does not keep an earlier
        // collection's ribbon.
        if (collection.ribbonText != null && ribbonColor != null) {
            ribbonTextView.text = collection.ribbonText
            ribbonTextView.setBackgroundColor(ribbonColor)
            ribbonTextView.isVisible = true
            // SRC_IN paints the ribbon colour over only the tip image's opaque pixels. This keeps
            // the tip's shape while matching the ribbon.
            ribbonTipImageView.setColorFilter(ribbonColor, PorterDuff.Mode.SRC_IN)
            ribbonTipImageView.isVisible = true
            bottomLineView.setBackgroundColor(ribbonColor)
            bottomLineView.isVisible = true
        } else {
            ribbonTextView.isVisible = false
            ribbonTipImageView.isVisible = false
            bottomLineView.isVisible = false
        }
        descriptionTextView.text = collection.description
    }
}
