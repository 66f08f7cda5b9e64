/*
 * A base for Epoxy models that can be tapped and that report an analytics event of type E through
 * TrackedModel. bind wires the holder's root view to clickListener. actionClickListener and Action
 * cover secondary actions, each carrying its own event. Both listeners are plain vars set from
 * outside and may be null.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.property.feature.base.analytics.PropertyAnalyticsEvent
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class ClickableEpoxyModel<T : BaseEpoxyHolder, E : PropertyAnalyticsEvent>
    : EpoxyModelWithHolder<T>(), TrackedModel<E> {

    abstract class Action<A : PropertyAnalyticsEvent>(val actionAnalytics: A)

    var actionClickListener: OnActionClickListener? = null
    var clickListener: OnModelClickListener? = null

    override fun bind(holder: T) {
        super.bind(holder)
        holder.itemView.setOnClickListener { clickListener?.onModelClicked(this) }
    }

    interface OnActionClickListener {
        fun onActionClicked(action: Action<out PropertyAnalyticsEvent>)
    }

    interface OnModelClickListener {
        fun onModelClicked(homeItem: ClickableEpoxyModel<*, out PropertyAnalyticsEvent>)
    }
}
