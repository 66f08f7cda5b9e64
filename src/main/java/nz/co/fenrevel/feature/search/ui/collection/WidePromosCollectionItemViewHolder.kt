/*
 * Binds one promo item in the wide layout: the collection title, a centre-cropped header image
 * loaded with Glide, the item's title and subtitle, and a click listener on the whole card. The
 * holder keeps no state, and each bind overwrites every view it touches.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.WidePromosCollectionItemBinding
import nz.co.fenrevel.fenrevel.ui.R
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem

@Instrumented
class WidePromosCollectionItemViewHolder(
        private val binding: WidePromosCollectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionTitle: String, item: PromosCollectionItem, onClickListener: View.OnClickListener) {
        binding.collectionTitleTextView.text = collectionTitle
        with (binding.contentInclude) {
            // If the header image fails to load, the wide monotone drawable is shown in its place.
            Glide.with(headerImageView.context)
                    .load(item.headerImage)
                    .error(R.drawable.monotone_kev_wide)
                    .centerCrop()
                    .into(headerImageView)
            titleTextView.text = item.title
            subtitleTextView.text = item.subtitle
            // A subtitle that is null, empty or only whitespace, for example "  ", is hidden with
            // GONE so it takes no space.
            subtitleTextView.visibility = if (item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        binding.root.setOnClickListener(onClickListener)
    }
}
