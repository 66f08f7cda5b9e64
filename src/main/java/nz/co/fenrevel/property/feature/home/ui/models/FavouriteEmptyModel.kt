/*
 * An Epoxy model for the empty-favourites card that only supplies the favourites_empty_card layout
 * and a plain holder, with no data binding or click handling.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class FavouriteEmptyModel : EpoxyModelWithHolder<FavouriteEmptyModel.FavouriteEmptyHolder>() {

    class FavouriteEmptyHolder : BaseEpoxyHolder()

    override fun getDefaultLayout(): Int =
        R.layout.favourites_empty_card

}
