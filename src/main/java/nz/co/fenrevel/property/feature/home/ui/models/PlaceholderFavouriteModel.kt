/*
 * A loading placeholder card whose bind starts a shimmer animation on its ShimmerLayout.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import io.supercharge.shimmerlayout.ShimmerLayout
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

internal abstract class PlaceholderFavouriteModel : EpoxyModelWithHolder<PlaceholderFavouriteModel.PlaceholderFavouriteHolder>() {

    override fun getDefaultLayout(): Int = R.layout.placeholder_recent_favourite_card

    override fun bind(holder: PlaceholderFavouriteModel.PlaceholderFavouriteHolder) {
        super.bind(holder)

        // Because this runs in bind, the shimmer starts again each time a recycled holder is bound
        // to this model.
        holder.itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout).startShimmerAnimation()
    }

    class PlaceholderFavouriteHolder : BaseEpoxyHolder()
}
