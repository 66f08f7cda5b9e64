/*
 * An Epoxy model for the favourites card shown to a logged-in user who has no favourites. It uses
 * the favourites_empty_logged_in_card layout, and its only data is the subtitle text.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.text.Spannable

import com.airbnb.epoxy.EpoxyModelWithHolder

import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class FavouriteEmptyLoggedInModel : EpoxyModelWithHolder<FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder>() {

    class FavouriteEmptyLoggedInHolder : BaseEpoxyHolder()

    /**
     * Spannable keeps styling spans in the shown text; left null, bind sets null, which leaves the
     * subtitle empty.
     */
    var text: Spannable? = null

    override fun getDefaultLayout(): Int =
        R.layout.favourites_empty_logged_in_card

    override fun bind(holder: FavouriteEmptyLoggedInHolder) {
        super.bind(holder)
        holder.subtitleTextView.text = text
    }
}

// The views, looked up by id.
private val LayoutContainer.subtitleTextView: TextView
    get() = containerView!!.findViewById(R.id.subtitleTextView)
