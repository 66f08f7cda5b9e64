/*
 * Epoxy holder that keeps the bound view and serves it as containerView. Reading containerView
 * before bindView throws.
 */
package nz.co.fenrevel.property.feature.home.ui

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlinx.android.extensions.LayoutContainer

abstract class BaseEpoxyHolder : EpoxyHolder(), LayoutContainer {

    lateinit var itemView: View

    override val containerView: View
        get() = itemView

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

}
