/*
 * A row with a log-in button. The whole-row click is cleared, so only the button reports this
 * model through clickListener.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.widget.Button
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

internal abstract class LogInModel : ClickableEpoxyModel<LogInModel.LogInModelHolder, Event>() {

    override fun getDefaultLayout(): Int = R.layout.log_in_row

    /**
     * This row sends no analytics event of its own.
     */
    override val analyticsEvent: Event? = null

    override fun bind(holder: LogInModelHolder) {
        super.bind(holder)

        // This removes any click listener on the row view, so tapping outside the button does
        // nothing.
        holder.itemView.setOnClickListener(null)

        holder.containerView.findViewById<Button>(R.id.logInButton).setOnClickListener {
            clickListener?.onModelClicked(this)
        }
    }

    class LogInModelHolder : BaseEpoxyHolder()
}
