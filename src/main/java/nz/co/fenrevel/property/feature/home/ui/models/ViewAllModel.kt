package nz.co.fenrevel.property.feature.home.ui.models

import kotlinx.android.synthetic.main.view_all_row.*
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

/**
 * "View all" row where only the button, not the whole row, reports the click.
 */
abstract class ViewAllModel : ClickableEpoxyModel<ViewAllModel.ViewAllModelHolder, Event>() {

    override fun getDefaultLayout(): Int = R.layout.view_all_row

    override fun bind(holder: ViewAllModelHolder) {
        super.bind(holder)
        // Removes a row-level listener so taps outside the button do nothing.
        holder.itemView.setOnClickListener(null)
        holder.viewAllButton.setOnClickListener {
            clickListener?.onModelClicked(this)
        }
    }

    override val analyticsEvent: Event?
        get() = null

    class ViewAllModelHolder : BaseEpoxyHolder()
}
