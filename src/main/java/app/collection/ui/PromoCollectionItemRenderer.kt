/*
 * Binds a promo card. The image, title and subtitle views live in the included contentLayout,
 * while the click listener goes on the root card. The header image is center-cropped and falls
 * back to a wide error drawable if loading fails.
 */
package app.collection.ui

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.PromosCollectionItemBinding
import nz.torvinex.R

@Instrumented
internal class PromoCollectionItemRenderer(val binding: PromosCollectionItemBinding) {

    val containerView: MaterialCardView = binding.root

    fun bindData(data: PromoCollectionItemData) = with(binding.contentLayout) {
        val item = data.item
        val onClickListener = data.onClickListener
        Glide.with(headerImageView.context)
            .load(item.headerImage)
            .error(R.drawable.error_loading_image_wide)
            .centerCrop()
            .into(headerImageView)
        titleTextView.text = item.title
        subtitleTextView.text = item.subtitle
        // The subtitle is hidden when it is null, empty or whitespace only, such as "  ". Its text
        // is still assigned first.
        subtitleTextView.isVisible = !item.subtitle.isNullOrBlank()
        containerView.setOnClickListener(onClickListener)
    }
}
