/*
 * Connects the find-agent card in the insights details list to the screen's action listener:
 * construction registers a click handler on findAgentCard, and each tap sends a new
 * FindAgentAction to that listener.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.property.feature.insightsdetails.R
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.FindAgentAction

class FindAgentViewHolder(itemView: View, actionListener: ViewActionListener) :
    InsightsViewHolder<InsightSectionData>(itemView), LayoutContainer {

    init {
        itemView.findViewById<ConstraintLayout>(R.id.findAgentCard).setOnClickListener {
            actionListener.onActionPerformed(FindAgentAction())
        }
    }

    /**
     * LayoutContainer view lookups resolve against this holder's itemView.
     */
    override val containerView: View? = itemView
}
