/*
 * Renders a view-all row whose button, not the row itself, reports a click on this model to the
 * click listener. The row carries no analytics event of its own.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.widget.Button
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class ViewAllModel : ClickableEpoxyModel<ViewAllModel.ViewAllModelHolder, Event>() {

    override fun getDefaultLayout(): Int = R.layout.view_all_row

    override fun bind(holder: ViewAllModelHolder) {
        super.bind(holder)
        // Removing the row listener stops taps outside the button from counting as clicks.
        holder.itemView.setOnClickListener(null)
        holder.viewAllButton.setOnClickListener {
            clickListener?.onModelClicked(this)
        }
    }

    override val analyticsEvent: Event?
        get() = null

    class ViewAllModelHolder : BaseEpoxyHolder()
}

// The views, looked up by id.
private val LayoutContainer.viewAllButton: Button
    get() = containerView!!.findViewById(R.id.viewAllButton)
