/*
 * Stores the view Epoxy passes to bindView and returns it as containerView, so LayoutContainer
 * extension lookups search that row.
 */
package nz.co.fenrevel.property.feature.listingdetails.section.traveltimes

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

import kotlinx.android.extensions.LayoutContainer

internal abstract class BaseEpoxyHolder : EpoxyHolder(), LayoutContainer {

    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    override val containerView: View?
        get() = itemView

}
