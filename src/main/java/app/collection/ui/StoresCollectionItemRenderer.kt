/*
 * Binds a store card. It shows a circular header avatar, or hides it when there is no image, and
 * sets the title and subtitle in the included contentLayout. It then fills the thumbnail row from
 * the item's image URLs and sets the click listener on the root card.
 */
package app.collection.ui

import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.StoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.ui.R

@Instrumented
internal class StoresCollectionItemRenderer(val binding: StoresCollectionItemBinding) {

    val containerView: MaterialCardView = binding.root

    fun bindData(data: StoresCollectionItemData) = with(binding) {
        val item = data.item
        val onClickListener = data.onClickListener
        // With no header image the view is hidden, and no Glide request is made.
        if (item.headerImage == null) {
            contentLayout.headerImageView.isVisible = false
        } else {
            contentLayout.headerImageView.isVisible = true
            Glide.with(contentLayout.headerImageView)
                .load(item.headerImage)
                .circleCrop()
                .placeholder(R.drawable.anonymous_avatar)
                .error(R.drawable.anonymous_avatar)
                .into(contentLayout.headerImageView)
        }
        contentLayout.titleTextView.text = item.title
        contentLayout.subtitleTextView.text = item.subtitle
        // Only ImageView children are used, and zip pairs them with URLs in order, stopping at the
        // shorter side. For example, with 4 image views and 2 URLs, only the first two are loaded
        // and the others are left untouched. A null image list loads none.
        thumbnailsLinearLayout.children.filterIsInstance<ImageView>().zip(item.images?.asSequence() ?: emptySequence())
            .forEach { (thumbnailImageView, thumbnailUrl) ->
                Glide.with(thumbnailImageView)
                    .load(thumbnailUrl)
                    .centerInside()
                    .placeholder(R.drawable.monotone_kev)
                    .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                    .error(nz.torvinex.R.drawable.error_loading_image)
                    .into(thumbnailImageView)
            }
        containerView.setOnClickListener(onClickListener)
    }
}
