package nz.co.fenrevel.property.feature.home.ui.models

import android.text.Spannable

import com.airbnb.epoxy.EpoxyModelWithHolder

import kotlinx.android.synthetic.main.favourites_empty_logged_in_card.*

import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

/**
 * Card shown to signed-in users with no favourites; the subtitle is styled text set by the caller.
 */
abstract class FavouriteEmptyLoggedInModel : EpoxyModelWithHolder<FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder>() {

    class FavouriteEmptyLoggedInHolder : BaseEpoxyHolder()

    var text: Spannable? = null

    override fun getDefaultLayout(): Int =
        R.layout.favourites_empty_logged_in_card

    override fun bind(holder: FavouriteEmptyLoggedInHolder) {
        super.bind(holder)
        // A null text leaves the subtitle empty, even on a recycled view.
        holder.subtitleTextView.text = text
    }
}
